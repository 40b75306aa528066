/*
 * Produces TripWayDetailPresenter objects for Dagger. get first constructs a new presenter from a
 * model and a view. It then sets the error handler, application and app manager via
 * TripWayDetailPresenter_MembersInjector's static setters. The five providers are stored by the
 * constructor or create and are each read once per get call. newInstance performs construction
 * only, so a caller using it directly must inject the three fields another way.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.TripWayDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TripWayDetailPresenter_Factory implements Factory<TripWayDetailPresenter> {
  private final Provider<TripWayDetailContract.Model> modelProvider;

  private final Provider<TripWayDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TripWayDetailPresenter_Factory(Provider<TripWayDetailContract.Model> modelProvider,
      Provider<TripWayDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TripWayDetailPresenter get() {
    // The constructor completes before any field injection, so TripWayDetailPresenter's
    // constructor sees the three injected fields unset. Left-to-right argument evaluation means
    // the model provider is asked before the view provider.
    TripWayDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in a fixed sequence: error handler, then application, then app manager.
    TripWayDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TripWayDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TripWayDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TripWayDetailPresenter_Factory create(
      Provider<TripWayDetailContract.Model> modelProvider,
      Provider<TripWayDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Behaves exactly like the public constructor with these providers.
    return new TripWayDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static TripWayDetailPresenter newInstance(TripWayDetailContract.Model model,
      TripWayDetailContract.View rootView) {
    // A fresh presenter on each call, with mErrorHandler, mApplication and mAppManager not yet
    // set.
    return new TripWayDetailPresenter(model, rootView);
  }
}
