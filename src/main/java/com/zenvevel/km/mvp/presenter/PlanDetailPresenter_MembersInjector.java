/*
 * Writes the error handler, application and app manager into an already constructed
 * PlanDetailPresenter. The injector keeps three providers. Each injectMembers call takes one value
 * from each provider and passes it to a public static setter, and PlanDetailPresenter_Factory
 * calls the same setters after construction. Since the setters write the fields directly, those
 * fields must not be private.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanDetailPresenter_MembersInjector implements MembersInjector<PlanDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    // The providers are only recorded here, and they are first read when injectMembers is called.
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PlanDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlanDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PlanDetailPresenter instance) {
    // Each call re-reads every provider in the order error handler, application, app manager.
    // Whatever is returned, null included, is assigned without any check.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /** Injects the {@link PlanDetailPresenter#mErrorHandler} field. */
  public static void injectMErrorHandler(PlanDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This assignment replaces any value set earlier.
    instance.mErrorHandler = mErrorHandler;
  }

  /** Injects the {@link PlanDetailPresenter#mApplication} field. */
  public static void injectMApplication(PlanDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /** Injects the {@link PlanDetailPresenter#mAppManager} field. */
  public static void injectMAppManager(PlanDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
