/*
 * Sets the error handler, application and app manager fields of an already built TripWayPresenter.
 * It does this either from three stored providers through injectMembers, or directly through the
 * static inject methods, which TripWayPresenter_Factory.get() also calls. Each setter is a plain
 * field assignment with no checks: a null value is stored as is, and a null instance throws
 * NullPointerException.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TripWayPresenter_MembersInjector implements MembersInjector<TripWayPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TripWayPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TripWayPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TripWayPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TripWayPresenter instance) {
    // Each provider is asked once per call, and the results are written in a fixed order. Calling
    // this again on the same presenter overwrites all three fields with fresh provider results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      TripWayPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct write from another class in the same package, so the field must not be private in
    // TripWayPresenter.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TripWayPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TripWayPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
