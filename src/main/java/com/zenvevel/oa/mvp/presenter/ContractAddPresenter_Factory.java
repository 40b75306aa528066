/*
 * Builds ContractAddPresenter objects from five providers held in final fields. get() first calls
 * the presenter's constructor with a model and a view, then sets its error handler, application
 * and app manager fields through the static setters of ContractAddPresenter_MembersInjector. Those
 * three fields are set only after the constructor returns, so the constructor itself cannot use
 * them. newInstance takes the constructor-only path and leaves those fields alone.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.ContractAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractAddPresenter_Factory implements Factory<ContractAddPresenter> {
  private final Provider<ContractAddContract.Model> modelProvider;

  private final Provider<ContractAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. None of them is asked for a value until get() runs.
   */
  public ContractAddPresenter_Factory(Provider<ContractAddContract.Model> modelProvider,
      Provider<ContractAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ContractAddPresenter get() {
    // Every call to get() builds a new presenter and asks each provider once. Whether the model or
    // view is shared between presenters depends on what those providers return.
    ContractAddPresenter instance = new ContractAddPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction in a fixed order: error handler, application, app
    // manager. If a provider throws, get() throws too and the half-built instance is never
    // returned.
    ContractAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContractAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContractAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ContractAddPresenter_Factory create(
      Provider<ContractAddContract.Model> modelProvider,
      Provider<ContractAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContractAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The presenter is built from the given model and view only. Its error handler, application and
   * app manager fields are not set here.
   */
  public static ContractAddPresenter newInstance(ContractAddContract.Model model,
      ContractAddContract.View rootView) {
    return new ContractAddPresenter(model, rootView);
  }
}
