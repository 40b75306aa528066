/*
 * Builds TripWayAddPresenter objects for Dagger. Each get call constructs a fresh presenter from a
 * model and a view. It then sets the error handler, application and app manager through
 * TripWayAddPresenter_MembersInjector's static setters. The five providers are kept from the
 * constructor or create and are asked once each per get call. newInstance covers only construction
 * and leaves the injected fields unset.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.TripWayAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TripWayAddPresenter_Factory implements Factory<TripWayAddPresenter> {
  private final Provider<TripWayAddContract.Model> modelProvider;

  private final Provider<TripWayAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TripWayAddPresenter_Factory(Provider<TripWayAddContract.Model> modelProvider,
      Provider<TripWayAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TripWayAddPresenter get() {
    // Because the presenter is constructed before its fields are assigned, TripWayAddPresenter's
    // constructor must not use mErrorHandler, mApplication or mAppManager. The model provider is
    // called before the view provider.
    TripWayAddPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // One provider call per field, in the order error handler, application, app manager.
    TripWayAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TripWayAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TripWayAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TripWayAddPresenter_Factory create(
      Provider<TripWayAddContract.Model> modelProvider,
      Provider<TripWayAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Same outcome as the public constructor, reached through a static method.
    return new TripWayAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static TripWayAddPresenter newInstance(TripWayAddContract.Model model,
      TripWayAddContract.View rootView) {
    // Always allocates a new presenter and performs no field injection.
    return new TripWayAddPresenter(model, rootView);
  }
}
