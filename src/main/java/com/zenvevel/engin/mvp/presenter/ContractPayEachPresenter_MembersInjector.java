/*
 * Injects the error handler, application and app manager into a ContractPayEachPresenter that
 * already exists. The instance method pulls one value from each provider per call. The static
 * setters do the assignment, and ContractPayEachPresenter_Factory calls them directly after
 * construction.
 */
package com.zenvevel.engin.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractPayEachPresenter_MembersInjector implements MembersInjector<ContractPayEachPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ContractPayEachPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Builds an injector over the given providers; nothing is resolved yet.
   */
  public static MembersInjector<ContractPayEachPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContractPayEachPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The order is fixed: error handler, then application, then app manager. An exception from a
   * provider leaves the later fields untouched.
   */
  @Override
  public void injectMembers(ContractPayEachPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, replacing any earlier value.
   */
  public static void injectMErrorHandler(ContractPayEachPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ContractPayEachPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ContractPayEachPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
