/*
 * Sets the error handler, application and app manager fields on a ContractPayPresenter built
 * elsewhere. injectMembers resolves each stored provider and passes the result to a static setter.
 * ContractPayPresenter_Factory reuses those setters, so both paths write the same fields in the
 * same way.
 */
package com.zenvevel.engin.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractPayPresenter_MembersInjector implements MembersInjector<ContractPayPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ContractPayPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Wraps the three providers in a new injector without resolving them.
   */
  public static MembersInjector<ContractPayPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContractPayPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each call asks every provider again, so repeated injection can replace earlier values.
   */
  @Override
  public void injectMembers(ContractPayPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment; the value, null included, is stored as given.
   */
  public static void injectMErrorHandler(ContractPayPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ContractPayPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Last of the three writes made by injectMembers.
   */
  public static void injectMAppManager(ContractPayPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
