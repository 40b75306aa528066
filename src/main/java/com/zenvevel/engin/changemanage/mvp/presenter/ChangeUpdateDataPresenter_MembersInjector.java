/*
 * Fills the error handler, application and app manager fields of an already built
 * ChangeUpdateDataPresenter. injectMembers takes one value from each stored provider per call and
 * passes it to the matching static setter, in the order error handler, application, app manager.
 * ChangeUpdateDataPresenter_Factory.get() calls the same static setters directly after
 * constructing a presenter, so both paths assign the fields identically.
 */
package com.zenvevel.engin.changemanage.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeUpdateDataPresenter_MembersInjector implements MembersInjector<ChangeUpdateDataPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeUpdateDataPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ChangeUpdateDataPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, 
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeUpdateDataPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ChangeUpdateDataPresenter instance) {
    // The providers are queried on every call, so repeating injection on a presenter overwrites
    // each field with the value the providers return that time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores the value directly in the presenter's field. This assignment compiles only while
   * mErrorHandler is non-private and ChangeUpdateDataPresenter stays in this package.
   */
  public static void injectMErrorHandler(ChangeUpdateDataPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChangeUpdateDataPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ChangeUpdateDataPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
