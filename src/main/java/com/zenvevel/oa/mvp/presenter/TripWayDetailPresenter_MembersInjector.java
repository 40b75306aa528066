/*
 * Sets three fields on an existing TripWayDetailPresenter: error handler, application and app
 * manager. The values come from Dagger providers stored at construction. injectMembers fetches one
 * value per provider and calls the matching static setter. TripWayDetailPresenter_Factory uses
 * those same setters after creating a presenter, so any change to a setter affects both paths.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TripWayDetailPresenter_MembersInjector implements MembersInjector<TripWayDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TripWayDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TripWayDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TripWayDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * All three providers are asked again on each call, and the new values overwrite the old ones. A
   * null instance throws a NullPointerException at the first field write.
   */
  @Override
  public void injectMembers(TripWayDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(TripWayDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The direct write requires mErrorHandler to stay non-private and visible from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TripWayDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TripWayDetailPresenter instance, AppManager mAppManager) {
    // Stored as given, with no null check.
    instance.mAppManager = mAppManager;
  }
}
