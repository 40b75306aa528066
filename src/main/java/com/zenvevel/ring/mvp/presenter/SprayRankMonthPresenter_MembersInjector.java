/*
 * Sets the error handler, application and app manager on a SprayRankMonthPresenter after it has
 * been constructed. injectMembers draws the three values from stored providers. The static setters
 * accept values directly and are what SprayRankMonthPresenter_Factory calls after building a
 * presenter.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SprayRankMonthPresenter_MembersInjector implements MembersInjector<SprayRankMonthPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SprayRankMonthPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Gives callers the injector as a MembersInjector, so they see only injectMembers.
   */
  public static MembersInjector<SprayRankMonthPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SprayRankMonthPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SprayRankMonthPresenter instance) {
    // The three values are requested anew on every call and written in this order, overwriting any
    // earlier injection.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores the argument straight into the presenter's field without checking it, so null is
   * accepted and the field must be accessible from this package.
   */
  public static void injectMErrorHandler(SprayRankMonthPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SprayRankMonthPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SprayRankMonthPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
