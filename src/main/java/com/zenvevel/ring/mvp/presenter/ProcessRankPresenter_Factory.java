/*
 * Produces ProcessRankPresenter instances for Dagger, keeping five providers and drawing from them
 * only when get() is invoked. get() constructs the presenter with the ProcessRankContract model
 * and view, then calls ProcessRankPresenter_MembersInjector's static setters for the error
 * handler, application and app manager. create() builds the factory statically, and newInstance()
 * creates a presenter without injecting those three fields.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.zenvevel.ring.mvp.contract.ProcessRankContract;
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

  public ProcessRankPresenter_Factory(
      Provider<ProcessRankContract.Model> modelProvider,
      Provider<ProcessRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ProcessRankPresenter get() {
    // A fresh presenter comes out of every call. Only the model and view reach the constructor,
    // and the remaining fields are still unset while it runs.
    ProcessRankPresenter instance =
        new ProcessRankPresenter(modelProvider.get(), rootViewProvider.get());
    // After construction, the fields are assigned in the order error handler, application, app
    // manager. Every provider is queried once per get(), and its result is stored without checking
    // for null.
    ProcessRankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProcessRankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProcessRankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProcessRankPresenter_Factory create(
      Provider<ProcessRankContract.Model> modelProvider,
      Provider<ProcessRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProcessRankPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Only the model and view are supplied. The three field dependencies stay unset until assigned
   * by the caller, for instance through ProcessRankPresenter_MembersInjector.
   */
  public static ProcessRankPresenter newInstance(
      ProcessRankContract.Model model, ProcessRankContract.View rootView) {
    return new ProcessRankPresenter(model, rootView);
  }
}
