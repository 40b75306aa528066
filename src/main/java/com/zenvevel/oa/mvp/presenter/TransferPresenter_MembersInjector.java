/*
 * Fills the error handler, application and app manager fields of an existing TransferPresenter
 * from three stored Dagger providers. injectMembers takes one value from each provider per call
 * and passes it to the static setter for that field. TransferPresenter_Factory reuses these
 * setters after building a presenter, so they form the single place where the fields are written.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferPresenter_MembersInjector implements MembersInjector<TransferPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TransferPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransferPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calling this again re-queries every provider and overwrites the previous field values. A null
   * instance throws a NullPointerException at the first field write.
   */
  @Override
  public void injectMembers(TransferPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(TransferPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The direct write depends on mErrorHandler being non-private and accessible from this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TransferPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TransferPresenter instance, AppManager mAppManager) {
    // Stores the given value unchecked, so null is accepted.
    instance.mAppManager = mAppManager;
  }
}
