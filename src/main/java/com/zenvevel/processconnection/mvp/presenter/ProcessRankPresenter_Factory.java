/*
 * Creates ProcessRankPresenter objects in two stages. The constructor receives the model and the
 * view. The error handler, application and app manager are then written onto the new object
 * through ProcessRankPresenter_MembersInjector's static setters. The five providers are kept from
 * construction and each is queried on every get, so every call builds a new presenter from
 * whatever the providers currently supply. create and newInstance are static entry points for
 * building the factory, or a bare presenter, without the injector class.
 */
package com.zenvevel.processconnection.mvp.presenter;

import android.app.Application;

import com.zenvevel.processconnection.mvp.contract.ProcessRankContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProcessRankPresenter_Factory implements Factory<ProcessRankPresenter> {
  private final Provider<ProcessRankContract.Model> modelProvider;

  private final Provider<ProcessRankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProcessRankPresenter_Factory(Provider<ProcessRankContract.Model> modelProvider,
      Provider<ProcessRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ProcessRankPresenter get() {
    // Model and view are fetched before the presenter exists, and the three fields only after its
    // constructor has returned. The constructor therefore cannot read mErrorHandler, mApplication
    // or mAppManager.
    ProcessRankPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ProcessRankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProcessRankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProcessRankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProcessRankPresenter_Factory create(
      Provider<ProcessRankContract.Model> modelProvider,
      Provider<ProcessRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProcessRankPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so a presenter made here keeps those three fields at their
   * defaults until a members injector or the setters fill them.
   */
  public static ProcessRankPresenter newInstance(ProcessRankContract.Model model,
      ProcessRankContract.View rootView) {
    return new ProcessRankPresenter(model, rootView);
  }
}
