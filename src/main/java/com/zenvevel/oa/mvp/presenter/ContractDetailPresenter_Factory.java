/*
 * Creates ContractDetailPresenter instances from stored providers for its model, view, error
 * handler, application and app manager. The model and view are passed to the constructor. The
 * other three are then written into the new object through
 * ContractDetailPresenter_MembersInjector's static methods, so they are not set while the
 * constructor runs. create and the public constructor build the same factory. newInstance skips
 * field injection completely.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.ContractDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractDetailPresenter_Factory implements Factory<ContractDetailPresenter> {
  private final Provider<ContractDetailContract.Model> modelProvider;

  private final Provider<ContractDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without reading from them. Values are fetched lazily, once per get() call.
   */
  public ContractDetailPresenter_Factory(Provider<ContractDetailContract.Model> modelProvider,
      Provider<ContractDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ContractDetailPresenter get() {
    // get() always builds a new presenter. The model and view it receives are whatever their
    // providers return at that moment.
    ContractDetailPresenter instance = new ContractDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction, so code that reads mErrorHandler, mApplication or mAppManager must
    // not run inside the presenter's constructor.
    ContractDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContractDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContractDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ContractDetailPresenter_Factory create(
      Provider<ContractDetailContract.Model> modelProvider,
      Provider<ContractDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContractDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only creation. The caller must set the three injected fields afterwards, for
   * example through ContractDetailPresenter_MembersInjector, if the presenter needs them.
   */
  public static ContractDetailPresenter newInstance(ContractDetailContract.Model model,
      ContractDetailContract.View rootView) {
    return new ContractDetailPresenter(model, rootView);
  }
}
