/*
 * Supplies TransferPresenter objects to Dagger. get builds a new presenter from a model and a view
 * supplied by providers, then sets its error handler, application and app manager with the static
 * setters of TransferPresenter_MembersInjector. The constructor or create stores all five
 * providers, and get calls each of them once per presenter. newInstance does the constructor step
 * only.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.TransferContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferPresenter_Factory implements Factory<TransferPresenter> {
  private final Provider<TransferContract.Model> modelProvider;

  private final Provider<TransferContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferPresenter_Factory(Provider<TransferContract.Model> modelProvider,
      Provider<TransferContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TransferPresenter get() {
    // The constructor runs first, so TransferPresenter cannot use the three injected fields inside
    // its constructor. The model is fetched before the view because Java evaluates arguments left
    // to right.
    TransferPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection follows a fixed order: error handler, application, app manager.
    TransferPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TransferPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TransferPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TransferPresenter_Factory create(Provider<TransferContract.Model> modelProvider,
      Provider<TransferContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static shortcut that behaves exactly like the public constructor.
    return new TransferPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static TransferPresenter newInstance(TransferContract.Model model,
      TransferContract.View rootView) {
    // A new TransferPresenter on every call, with its three injected fields still unset.
    return new TransferPresenter(model, rootView);
  }
}
