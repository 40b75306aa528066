/*
 * Assigns three dependencies to a SprayRankPresenter that has already been built. injectMembers
 * fetches them from providers stored at construction. The static setters take ready values, which
 * lets SprayRankPresenter_Factory fill a presenter right after constructing it.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SprayRankPresenter_MembersInjector implements MembersInjector<SprayRankPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SprayRankPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the concrete injector as a MembersInjector, exposing only injectMembers to callers.
   */
  public static MembersInjector<SprayRankPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SprayRankPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SprayRankPresenter instance) {
    // No caching happens here: each call asks all three providers again and replaces the fields in
    // this order.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field write with no validation; a null argument ends up in the field, and the field has
   * to be reachable from this package.
   */
  public static void injectMErrorHandler(SprayRankPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SprayRankPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SprayRankPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
