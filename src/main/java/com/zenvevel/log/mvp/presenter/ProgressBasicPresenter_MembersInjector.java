/*
 * Injects the three framework fields into an already built ProgressBasicPresenter. injectMembers
 * fetches one value from each stored provider and passes it to the matching static setter. The
 * factory calls the same setters, so a presenter made by either path gets identical field
 * assignments.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressBasicPresenter_MembersInjector implements MembersInjector<ProgressBasicPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgressBasicPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProgressBasicPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    // Providers are kept unresolved until injectMembers runs.
    return new ProgressBasicPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProgressBasicPresenter instance) {
    // Each provider is called once, in this fixed order, and its result is stored without checks,
    // null included.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ProgressBasicPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, which needs the presenter's field to be accessible from this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProgressBasicPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProgressBasicPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
