/*
 * Fills the error handler, application and app manager fields of an already constructed
 * PlanAddRoadbedPresenter from three stored providers, pulling one value from each per
 * injectMembers call. The static inject methods perform the individual writes.
 * PlanAddRoadbedPresenter_Factory calls them directly after building a presenter, so both paths
 * write the same fields.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanAddRoadbedPresenter_MembersInjector implements MembersInjector<PlanAddRoadbedPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanAddRoadbedPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PlanAddRoadbedPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlanAddRoadbedPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PlanAddRoadbedPresenter instance) {
    // Fields are set in this order on every call. Repeating the call replaces all three with the
    // providers' current results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field write with no null check. The presenter field must be accessible from this package
   * for this to compile.
   */
  public static void injectMErrorHandler(PlanAddRoadbedPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PlanAddRoadbedPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PlanAddRoadbedPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
