/*
 * Assigns the error handler, Application and AppManager dependencies to an existing
 * AnnualPlanPresenter. injectMembers reads each of the three Providers once and passes the result
 * to a static setter that writes the field directly. AnnualPlanPresenter_Factory reuses those
 * static setters right after it calls the constructor.
 */
package com.zenvevel.safe.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnualPlanPresenter_MembersInjector implements MembersInjector<AnnualPlanPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AnnualPlanPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AnnualPlanPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnnualPlanPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Expects a constructed presenter. Repeated calls replace the fields with whatever the providers
   * return at that moment.
   */
  @Override
  public void injectMembers(AnnualPlanPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible within this package. A null value
   * is assigned without any check.
   */
  public static void injectMErrorHandler(AnnualPlanPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AnnualPlanPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AnnualPlanPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
