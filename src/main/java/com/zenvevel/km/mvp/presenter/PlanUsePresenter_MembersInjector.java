/*
 * Sets the error handler, application and app manager fields of an existing PlanUsePresenter from
 * three stored providers. injectMembers fetches one value per provider on each call and hands it
 * to a static setter. PlanUsePresenter_Factory calls the same setters straight after it constructs
 * a presenter. The setters write the fields directly, so those fields must stay visible within
 * this package.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanUsePresenter_MembersInjector implements MembersInjector<PlanUsePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanUsePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    // No provider is read here. Values are fetched only inside injectMembers.
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PlanUsePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlanUsePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PlanUsePresenter instance) {
    // On every call the providers are read in the order error handler, application, app manager.
    // Each value, including null, is stored without checking.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /** Injects the {@link PlanUsePresenter#mErrorHandler} field. */
  public static void injectMErrorHandler(PlanUsePresenter instance, RxErrorHandler mErrorHandler) {
    // Calling this more than once leaves the field holding only the last value.
    instance.mErrorHandler = mErrorHandler;
  }

  /** Injects the {@link PlanUsePresenter#mApplication} field. */
  public static void injectMApplication(PlanUsePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /** Injects the {@link PlanUsePresenter#mAppManager} field. */
  public static void injectMAppManager(PlanUsePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
