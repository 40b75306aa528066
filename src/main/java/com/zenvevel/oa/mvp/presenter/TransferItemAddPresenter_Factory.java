/*
 * Creates TransferItemAddPresenter instances for Dagger in two steps. First it runs the
 * constructor with a model and a view. Then it sets the error handler, application and app manager
 * through TransferItemAddPresenter_MembersInjector's static setters. The constructor or create
 * keeps five providers, and each get call consults every one of them once, so the providers decide
 * whether dependencies are shared or fresh. newInstance performs only the first step.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.TransferItemAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferItemAddPresenter_Factory implements Factory<TransferItemAddPresenter> {
  private final Provider<TransferItemAddContract.Model> modelProvider;

  private final Provider<TransferItemAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferItemAddPresenter_Factory(Provider<TransferItemAddContract.Model> modelProvider,
      Provider<TransferItemAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TransferItemAddPresenter get() {
    // The constructor finishes before any of the three fields is set, so code in
    // TransferItemAddPresenter's constructor sees them unset. The model provider is called before
    // the view provider because Java evaluates arguments left to right.
    TransferItemAddPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The injected fields are filled in the order error handler, application, app manager, with
    // one provider call for each.
    TransferItemAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TransferItemAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TransferItemAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TransferItemAddPresenter_Factory create(
      Provider<TransferItemAddContract.Model> modelProvider,
      Provider<TransferItemAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Equivalent to the public constructor. It returns a new factory holding these providers.
    return new TransferItemAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static TransferItemAddPresenter newInstance(TransferItemAddContract.Model model,
      TransferItemAddContract.View rootView) {
    // Returns a new presenter on every call, with mErrorHandler, mApplication and mAppManager left
    // unset.
    return new TransferItemAddPresenter(model, rootView);
  }
}
