/*
 * Assigns the three injectable fields of a Clock2Presenter: the RxErrorHandler, the Application
 * and the AppManager. Clock2Presenter_Factory uses the same static setters after it constructs a
 * presenter, and injectMembers pulls one value from each provider for an instance built some other
 * way.
 */
package com.zenvevel.processconnection.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Clock2Presenter_MembersInjector implements MembersInjector<Clock2Presenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public Clock2Presenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<Clock2Presenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new Clock2Presenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Fields are set in the order error handler, Application, AppManager; if a provider throws, the
   * fields after it keep their previous values.
   */
  @Override
  public void injectMembers(Clock2Presenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null handler is stored as given and the
   * field must be visible from this package.
   */
  public static void injectMErrorHandler(Clock2Presenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(Clock2Presenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(Clock2Presenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
