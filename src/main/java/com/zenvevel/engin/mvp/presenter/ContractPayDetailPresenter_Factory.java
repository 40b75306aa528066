/*
 * Builds ContractPayDetailPresenter instances for Dagger. The constructor only stores five
 * providers. get() then resolves the model and view for the presenter's constructor, and
 * afterwards writes the error handler, application and app manager through the static setters of
 * ContractPayDetailPresenter_MembersInjector.
 */
package com.zenvevel.engin.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.mvp.contract.ContractPayDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractPayDetailPresenter_Factory implements Factory<ContractPayDetailPresenter> {
  private final Provider<ContractPayDetailContract.Model> modelProvider;

  private final Provider<ContractPayDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ContractPayDetailPresenter_Factory(
      Provider<ContractPayDetailContract.Model> modelProvider,
      Provider<ContractPayDetailContract.View> rootViewProvider,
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
   * Each call builds a new presenter with new; whether the five values are shared across calls
   * depends on the providers passed in.
   */
  @Override
  public ContractPayDetailPresenter get() {
    ContractPayDetailPresenter instance = new ContractPayDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so the presenter's constructor cannot see the three
    // values set here.
    ContractPayDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContractPayDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContractPayDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with no extra checks.
   */
  public static ContractPayDetailPresenter_Factory create(
      Provider<ContractPayDetailContract.Model> modelProvider,
      Provider<ContractPayDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContractPayDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only, so the caller must still inject the error handler, application and
   * app manager, for example through ContractPayDetailPresenter_MembersInjector.
   */
  public static ContractPayDetailPresenter newInstance(ContractPayDetailContract.Model model, ContractPayDetailContract.View rootView) {
    return new ContractPayDetailPresenter(model, rootView);
  }
}
