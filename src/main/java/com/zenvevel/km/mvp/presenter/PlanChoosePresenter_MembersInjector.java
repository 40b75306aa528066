/*
 * Assigns the error handler, application and app manager fields of an existing
 * PlanChoosePresenter. The values come from three providers captured at construction.
 * injectMembers reads each provider once per call and hands the result to a static setter.
 * PlanChoosePresenter_Factory reuses those setters after it builds a presenter. Direct field
 * writes mean these fields must remain reachable from this package.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanChoosePresenter_MembersInjector implements MembersInjector<PlanChoosePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanChoosePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    // Only references are kept here, and the providers are not asked for values until
    // injectMembers runs.
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PlanChoosePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlanChoosePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PlanChoosePresenter instance) {
    // Every call reads the providers again in the fixed order error handler, application, app
    // manager. Each result is stored as it comes, null included, with no check.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /** Injects the {@link PlanChoosePresenter#mErrorHandler} field. */
  public static void injectMErrorHandler(PlanChoosePresenter instance,
      RxErrorHandler mErrorHandler) {
    // A repeated call simply overwrites the field with the newer value.
    instance.mErrorHandler = mErrorHandler;
  }

  /** Injects the {@link PlanChoosePresenter#mApplication} field. */
  public static void injectMApplication(PlanChoosePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /** Injects the {@link PlanChoosePresenter#mAppManager} field. */
  public static void injectMAppManager(PlanChoosePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
