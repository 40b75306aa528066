/*
 * Supplies ProgressBasicPresenter objects to Dagger. get() constructs the presenter from the model
 * and view providers, then assigns the error handler, application and app manager fields with
 * ProgressBasicPresenter_MembersInjector's static setters. The providers are only held until get()
 * runs, so each call produces a separate presenter built from their current results.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.zenvevel.log.mvp.contract.ProgressBasicContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressBasicPresenter_Factory implements Factory<ProgressBasicPresenter> {
  private final Provider<ProgressBasicContract.Model> modelProvider;

  private final Provider<ProgressBasicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgressBasicPresenter_Factory(Provider<ProgressBasicContract.Model> modelProvider,
      Provider<ProgressBasicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ProgressBasicPresenter get() {
    // The instance has to exist before its fields are set; the model provider is queried ahead of
    // the view provider.
    ProgressBasicPresenter instance = new ProgressBasicPresenter(modelProvider.get(), rootViewProvider.get());
    // The three fields follow injectMembers' order, with one call to each provider per get().
    ProgressBasicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProgressBasicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProgressBasicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProgressBasicPresenter_Factory create(
      Provider<ProgressBasicContract.Model> modelProvider,
      Provider<ProgressBasicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers only; none of them is queried yet.
    return new ProgressBasicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static ProgressBasicPresenter newInstance(ProgressBasicContract.Model model,
      ProgressBasicContract.View view) {
    // Skips field injection, so mErrorHandler, mApplication and mAppManager must be set by the
    // caller afterwards.
    return new ProgressBasicPresenter(model, view);
  }
}
