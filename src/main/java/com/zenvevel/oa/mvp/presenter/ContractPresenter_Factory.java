/*
 * Makes ContractPresenter objects. Each get() call constructs one from a model and a view, then
 * injects an error handler, application and app manager into its fields. Field injection goes
 * through the static setters on ContractPresenter_MembersInjector, so these fields are set only
 * after the constructor finishes. newInstance calls just the constructor and does not set the
 * injected fields.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.ContractContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractPresenter_Factory implements Factory<ContractPresenter> {
  private final Provider<ContractContract.Model> modelProvider;

  private final Provider<ContractContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the five providers as they are. Nothing is fetched from them here.
   */
  public ContractPresenter_Factory(Provider<ContractContract.Model> modelProvider,
      Provider<ContractContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ContractPresenter get() {
    // A new presenter is created on every get() call, with each provider queried once per call.
    ContractPresenter instance = new ContractPresenter(modelProvider.get(), rootViewProvider.get());
    // This order of steps means the presenter's constructor runs before any of these three fields
    // has a value.
    ContractPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContractPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContractPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ContractPresenter_Factory create(
      Provider<ContractContract.Model> modelProvider,
      Provider<ContractContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContractPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Unlike get(), this sets no error handler, application or app manager on the result.
   */
  public static ContractPresenter newInstance(ContractContract.Model model,
      ContractContract.View rootView) {
    return new ContractPresenter(model, rootView);
  }
}
