/*
 * Supplies ContractPayEachPresenter objects through Dagger's Factory interface. Providers for the
 * model, view, error handler, application and app manager are held from construction. get()
 * resolves the model and view into the presenter's constructor, then sets the other three fields
 * through ContractPayEachPresenter_MembersInjector's static methods.
 */
package com.zenvevel.engin.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.mvp.contract.ContractPayEachContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractPayEachPresenter_Factory implements Factory<ContractPayEachPresenter> {
  private final Provider<ContractPayEachContract.Model> modelProvider;

  private final Provider<ContractPayEachContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * No provider is called here, so resolution, and any failure it brings, happens in get().
   */
  public ContractPayEachPresenter_Factory(
      Provider<ContractPayEachContract.Model> modelProvider,
      Provider<ContractPayEachContract.View> rootViewProvider,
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
   * Builds a new presenter on every call; if a provider throws, get() stops and returns no
   * presenter.
   */
  @Override
  public ContractPayEachPresenter get() {
    ContractPayEachPresenter instance = new ContractPayEachPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor, so these values are not yet set by this factory while the
    // presenter constructs itself.
    ContractPayEachPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContractPayEachPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContractPayEachPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ContractPayEachPresenter_Factory create(
      Provider<ContractPayEachContract.Model> modelProvider,
      Provider<ContractPayEachContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContractPayEachPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the returned presenter has only its model and view until a
   * MembersInjector fills in the rest.
   */
  public static ContractPayEachPresenter newInstance(ContractPayEachContract.Model model, ContractPayEachContract.View rootView) {
    return new ContractPayEachPresenter(model, rootView);
  }
}
