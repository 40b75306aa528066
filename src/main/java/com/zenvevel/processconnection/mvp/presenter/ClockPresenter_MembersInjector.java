/*
 * Fills the RxErrorHandler, Application and AppManager fields of a ClockPresenter. injectMembers
 * fetches one value from each stored provider per call and hands it to the matching static setter.
 * ClockPresenter_Factory calls those setters directly right after construction instead of going
 * through injectMembers.
 */
package com.zenvevel.processconnection.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClockPresenter_MembersInjector implements MembersInjector<ClockPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClockPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ClockPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClockPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The order is error handler, then Application, then AppManager; an exception from an earlier
   * provider stops the later fields from being written.
   */
  @Override
  public void injectMembers(ClockPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ClockPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ClockPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Direct assignment with no checks: null is stored unchanged, and a repeat call just overwrites
   * the previous manager.
   */
  public static void injectMAppManager(ClockPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
