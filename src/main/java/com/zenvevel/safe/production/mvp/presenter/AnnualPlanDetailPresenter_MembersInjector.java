/*
 * Fills in the three field dependencies of an already built AnnualPlanDetailPresenter by writing
 * straight to its fields mErrorHandler, mApplication and mAppManager. injectMembers takes one
 * value from each stored Provider and hands it to the matching static setter. The Factory calls
 * these same static setters after construction, so both routes assign the fields in the same way.
 */
package com.zenvevel.safe.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnualPlanDetailPresenter_MembersInjector implements MembersInjector<AnnualPlanDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AnnualPlanDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AnnualPlanDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnnualPlanDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The presenter must already exist. Each call pulls values from the providers and overwrites any
   * values the fields held before.
   */
  @Override
  public void injectMembers(AnnualPlanDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The direct assignment needs the target field to be visible from this package. A null argument
   * is stored as it is, with no check.
   */
  public static void injectMErrorHandler(AnnualPlanDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AnnualPlanDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AnnualPlanDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
