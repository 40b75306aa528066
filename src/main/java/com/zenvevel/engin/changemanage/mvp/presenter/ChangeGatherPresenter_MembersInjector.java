/*
 * Sets the three injectable fields of an existing ChangeGatherPresenter. injectMembers pulls one
 * value from each stored provider per call and routes it to the matching static setter, in the
 * order error handler, application, app manager. ChangeGatherPresenter_Factory.get() calls these
 * static setters directly after construction.
 */
package com.zenvevel.engin.changemanage.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeGatherPresenter_MembersInjector implements MembersInjector<ChangeGatherPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeGatherPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ChangeGatherPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, 
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeGatherPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ChangeGatherPresenter instance) {
    // The providers are consulted on every call, so a second injection into the same presenter
    // overwrites its fields with the providers' new results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes directly into the presenter's field. The field must remain non-private and
   * ChangeGatherPresenter must remain in this package for this assignment to compile.
   */
  public static void injectMErrorHandler(ChangeGatherPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChangeGatherPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ChangeGatherPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
