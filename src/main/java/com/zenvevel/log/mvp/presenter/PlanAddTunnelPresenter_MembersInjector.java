/*
 * Sets the error handler, application and app manager fields on an existing
 * PlanAddTunnelPresenter, taking one value from each of three stored providers whenever
 * injectMembers runs. The static inject methods hold the actual assignments.
 * PlanAddTunnelPresenter_Factory invokes them directly right after construction, so both ways of
 * injecting touch the same three fields.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanAddTunnelPresenter_MembersInjector implements MembersInjector<PlanAddTunnelPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanAddTunnelPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PlanAddTunnelPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlanAddTunnelPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PlanAddTunnelPresenter instance) {
    // The writes happen in this fixed sequence. A repeated call overwrites all three fields with
    // the providers' latest values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the value directly, with no null check. This direct field access requires the field to
   * be non-private and visible within this package.
   */
  public static void injectMErrorHandler(PlanAddTunnelPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PlanAddTunnelPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PlanAddTunnelPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
