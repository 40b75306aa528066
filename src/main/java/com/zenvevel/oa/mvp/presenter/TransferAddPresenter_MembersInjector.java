/*
 * Sets the error handler, application and app manager fields on a TransferAddPresenter that
 * already exists, using three Dagger providers. The constructor or create stores the providers.
 * Each injectMembers call then takes one value from each provider and passes it to the matching
 * static setter. The static setters can also be called directly with values obtained elsewhere,
 * which lets a factory fill the fields without an injector instance.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferAddPresenter_MembersInjector implements MembersInjector<TransferAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferAddPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TransferAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransferAddPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same presenter twice overwrites all
   * three fields. A null instance throws a NullPointerException at the first field assignment,
   * after the error handler provider has already been called.
   */
  @Override
  public void injectMembers(TransferAddPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(TransferAddPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the presenter's field directly, so mErrorHandler must stay non-private and reachable
    // from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TransferAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TransferAddPresenter instance, AppManager mAppManager) {
    // This plain field write does no null check, so a null mAppManager is stored as is.
    instance.mAppManager = mAppManager;
  }
}
