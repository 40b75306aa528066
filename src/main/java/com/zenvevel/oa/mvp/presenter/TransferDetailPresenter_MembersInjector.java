/*
 * Assigns three fields on an existing TransferDetailPresenter: its error handler, application and
 * app manager. The three Dagger providers are stored at construction. injectMembers pulls one
 * value from each and routes it through the static setters. TransferDetailPresenter_Factory calls
 * those same static setters right after construction, so changing a setter changes both paths.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferDetailPresenter_MembersInjector implements MembersInjector<TransferDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TransferDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransferDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each invocation calls get on all three providers anew and overwrites the presenter's existing
   * values. Passing null throws a NullPointerException on the first assignment.
   */
  @Override
  public void injectMembers(TransferDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(TransferDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This direct field write requires mErrorHandler to stay non-private in this package. Making
    // it private breaks compilation here and in the factory.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TransferDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TransferDetailPresenter instance, AppManager mAppManager) {
    // The value is stored without checks, so a null from the provider leaves mAppManager null.
    instance.mAppManager = mAppManager;
  }
}
