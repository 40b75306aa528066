/*
 * Builds ValueRankPresenter objects whenever the dependency graph requests one. The five providers
 * are stored at construction, and get uses the model and view providers for the presenter's
 * constructor. The error handler, application and app manager come next, set through
 * ValueRankPresenter_MembersInjector's static setters. The constructor cannot rely on those three
 * fields because they are assigned only after it returns.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.zenvevel.ring.mvp.contract.ValueRankContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ValueRankPresenter_Factory implements Factory<ValueRankPresenter> {
  private final Provider<ValueRankContract.Model> modelProvider;

  private final Provider<ValueRankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers unchanged and defers every lookup until get is called.
   */
  public ValueRankPresenter_Factory(Provider<ValueRankContract.Model> modelProvider,
      Provider<ValueRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ValueRankPresenter get() {
    // Returns a new presenter per call, with one request to each of the five providers.
    ValueRankPresenter instance = new ValueRankPresenter(modelProvider.get(), rootViewProvider.get());
    ValueRankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ValueRankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ValueRankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ValueRankPresenter_Factory create(Provider<ValueRankContract.Model> modelProvider,
      Provider<ValueRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ValueRankPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs the presenter from a caller-supplied model and view only; its error handler,
   * application and app manager are still unset afterwards.
   */
  public static ValueRankPresenter newInstance(ValueRankContract.Model model,
      ValueRankContract.View rootView) {
    return new ValueRankPresenter(model, rootView);
  }
}
