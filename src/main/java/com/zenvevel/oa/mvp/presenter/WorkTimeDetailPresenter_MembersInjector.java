/*
 * Completes a WorkTimeDetailPresenter by setting its error handler, application and app manager
 * fields. injectMembers requests each value from its provider once per call and hands it to the
 * matching static method for direct assignment. WorkTimeDetailPresenter_Factory reuses these
 * static methods right after construction, so one set of assignments serves both the factory and
 * later member injection.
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
public final class WorkTimeDetailPresenter_MembersInjector implements MembersInjector<WorkTimeDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkTimeDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WorkTimeDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkTimeDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WorkTimeDetailPresenter instance) {
    // The three fields are set in a fixed order, and a provider that throws prevents the later
    // fields from being set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(WorkTimeDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Stores the argument without validation; null is kept as is and a later call overwrites the
    // field.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WorkTimeDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WorkTimeDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
