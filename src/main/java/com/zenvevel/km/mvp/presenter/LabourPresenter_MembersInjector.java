/*
 * Fills the error handler, application and app manager fields of a given LabourPresenter.
 * injectMembers() reads each of the three providers once and sends the values to the matching
 * static setters, in a fixed order. LabourPresenter_Factory.get() uses these static setters
 * directly after construction, so both ways of building a presenter fill the same fields.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LabourPresenter_MembersInjector implements MembersInjector<LabourPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LabourPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LabourPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LabourPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(LabourPresenter instance) {
    // Each call fetches fresh values from the providers. Calling it again on the same presenter
    // replaces all three fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(LabourPresenter instance, RxErrorHandler mErrorHandler) {
    // The field is written from outside its class, which works only while it keeps at least
    // package visibility. A null instance throws a NullPointerException here.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LabourPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(LabourPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
