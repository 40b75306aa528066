/*
 * Creates ContractPayPresenter objects for Dagger's object graph. It keeps five providers. On each
 * get() it builds the presenter from the model and view, then completes it by passing the error
 * handler, application and app manager to ContractPayPresenter_MembersInjector's static setters.
 */
package com.zenvevel.engin.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.mvp.contract.ContractPayContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractPayPresenter_Factory implements Factory<ContractPayPresenter> {
  private final Provider<ContractPayContract.Model> modelProvider;

  private final Provider<ContractPayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores references; resolving them waits for get().
   */
  public ContractPayPresenter_Factory(
      Provider<ContractPayContract.Model> modelProvider,
      Provider<ContractPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Two calls give two distinct presenters, because each call uses new.
   */
  @Override
  public ContractPayPresenter get() {
    ContractPayPresenter instance = new ContractPayPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields can only be set on an instance that already exists, so construction comes first and
    // the constructor sees none of these values.
    ContractPayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContractPayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContractPayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that takes the same parameters as the constructor.
   */
  public static ContractPayPresenter_Factory create(
      Provider<ContractPayContract.Model> modelProvider,
      Provider<ContractPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContractPayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose three injected fields this code leaves unset; they need separate
   * injection.
   */
  public static ContractPayPresenter newInstance(ContractPayContract.Model model, ContractPayContract.View rootView) {
    return new ContractPayPresenter(model, rootView);
  }
}
