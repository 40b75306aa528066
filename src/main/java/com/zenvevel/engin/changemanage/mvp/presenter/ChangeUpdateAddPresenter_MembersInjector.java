/*
 * Injects an error handler, an application and an app manager into a ChangeUpdateAddPresenter
 * after it has been constructed. injectMembers gets one value from each stored provider per call
 * and hands it to the matching static setter, in the order error handler, application, app
 * manager. ChangeUpdateAddPresenter_Factory.get() reuses these static setters right after it
 * constructs a presenter.
 */
package com.zenvevel.engin.changemanage.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeUpdateAddPresenter_MembersInjector implements MembersInjector<ChangeUpdateAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeUpdateAddPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ChangeUpdateAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, 
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeUpdateAddPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ChangeUpdateAddPresenter instance) {
    // Fresh values are taken from the providers on each call, so injecting one presenter twice
    // replaces all three fields with whatever the providers return next.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the presenter's field in place. It compiles only while that field is non-private and
   * ChangeUpdateAddPresenter sits in this same package.
   */
  public static void injectMErrorHandler(ChangeUpdateAddPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChangeUpdateAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ChangeUpdateAddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
