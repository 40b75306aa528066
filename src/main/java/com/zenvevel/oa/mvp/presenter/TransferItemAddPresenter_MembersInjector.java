/*
 * Completes an existing TransferItemAddPresenter by assigning its error handler, application and
 * app manager from stored Dagger providers. injectMembers fetches one value per provider and hands
 * each to its static setter. The factory also calls these setters directly after construction.
 * Because of that, both creation paths end with the same three fields set in the same order.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferItemAddPresenter_MembersInjector implements MembersInjector<TransferItemAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferItemAddPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TransferItemAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransferItemAddPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * All three providers are queried on every call, so repeated injection replaces the earlier
   * values. A null instance fails with a NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(TransferItemAddPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(TransferItemAddPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, so mErrorHandler must remain non-private and visible within this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TransferItemAddPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TransferItemAddPresenter instance, AppManager mAppManager) {
    // There is no null check, so whatever the provider returned, including null, is stored.
    instance.mAppManager = mAppManager;
  }
}
