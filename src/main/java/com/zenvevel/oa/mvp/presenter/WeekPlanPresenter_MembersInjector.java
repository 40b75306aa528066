/*
 * Sets mErrorHandler, mApplication and mAppManager on a WeekPlanPresenter after it has been
 * constructed. injectMembers asks each of the three providers for a value once and passes it to
 * the matching static method, which assigns the field. WeekPlanPresenter_Factory also uses these
 * static methods directly, so field assignment lives in one place for both paths.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeekPlanPresenter_MembersInjector implements MembersInjector<WeekPlanPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WeekPlanPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WeekPlanPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeekPlanPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WeekPlanPresenter instance) {
    // Runs in a fixed order: error handler, application, app manager. A provider failure partway
    // through leaves the remaining fields untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(WeekPlanPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns directly with no checks, so a null value is accepted and a repeated call replaces
    // the earlier handler.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WeekPlanPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WeekPlanPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
