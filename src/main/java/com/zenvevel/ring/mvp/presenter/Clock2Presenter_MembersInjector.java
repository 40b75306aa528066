/*
 * Fills the error handler, Application and AppManager fields of a Clock2Presenter that has already
 * been built. injectMembers asks each of the three stored providers once per call and passes the
 * result to the matching static setter. Clock2Presenter_Factory calls those setters directly after
 * construction instead of going through injectMembers.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Clock2Presenter_MembersInjector implements MembersInjector<Clock2Presenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public Clock2Presenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<Clock2Presenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new Clock2Presenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(Clock2Presenter instance) {
    // Calling injectMembers again on the same presenter overwrites all three fields with whatever
    // the providers return at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns straight to the field with no null check, so a null argument leaves the field null.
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
