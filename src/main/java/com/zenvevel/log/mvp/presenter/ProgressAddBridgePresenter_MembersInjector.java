/*
 * Assigns the error handler, application and app manager fields of an existing
 * ProgressAddBridgePresenter, requesting one value from each of three stored providers on every
 * injectMembers call. The static inject methods carry out the individual assignments.
 * ProgressAddBridgePresenter_Factory uses the same methods immediately after construction, so both
 * injection paths write the same fields in the same order.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressAddBridgePresenter_MembersInjector implements MembersInjector<ProgressAddBridgePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgressAddBridgePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProgressAddBridgePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProgressAddBridgePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProgressAddBridgePresenter instance) {
    // This fixed order is kept on each call. Injecting the same presenter twice overwrites all
    // three fields with the providers' values at that time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores the argument directly with no null check. The field therefore has to be accessible from
   * this package, not private.
   */
  public static void injectMErrorHandler(ProgressAddBridgePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProgressAddBridgePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProgressAddBridgePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
