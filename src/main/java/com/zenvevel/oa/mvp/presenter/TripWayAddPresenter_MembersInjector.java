/*
 * Assigns the error handler, application and app manager fields of an existing TripWayAddPresenter
 * from stored Dagger providers. injectMembers obtains one value from each provider and passes it
 * to the matching static setter. TripWayAddPresenter_Factory calls the same setters right after
 * construction, so both paths set the same fields in the same order.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TripWayAddPresenter_MembersInjector implements MembersInjector<TripWayAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TripWayAddPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TripWayAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TripWayAddPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Every call obtains new values from all three providers and replaces the fields. A null
   * instance causes a NullPointerException on the first assignment.
   */
  @Override
  public void injectMembers(TripWayAddPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(TripWayAddPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment, so mErrorHandler has to stay non-private and reachable within this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TripWayAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TripWayAddPresenter instance, AppManager mAppManager) {
    // No check is made on the value, so a null from the provider is stored.
    instance.mAppManager = mAppManager;
  }
}
