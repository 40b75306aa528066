/*
 * Creates a LocationSearchPresenter from a contract Model and View, then fills its mErrorHandler,
 * mApplication and mAppManager fields through LocationSearchPresenter_MembersInjector. get() does
 * this on every call with fresh provider reads, so each call yields a separate presenter. The
 * Model comes from the factory that wraps LocationSearchModel, and the View comes from the
 * module's view factory. newInstance only constructs the presenter, leaving the three fields for
 * the caller to set.
 */
package com.zenvevel.common.view.mvp.presenter;

import android.app.Application;

import com.zenvevel.common.view.mvp.contract.LocationSearchContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationSearchPresenter_Factory implements Factory<LocationSearchPresenter> {
  /**
   * Provides the contract Model passed as the first constructor argument.
   */
  private final Provider<LocationSearchContract.Model> modelProvider;

  /**
   * Provides the View passed as the second constructor argument.
   */
  private final Provider<LocationSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LocationSearchPresenter_Factory(Provider<LocationSearchContract.Model> modelProvider,
      Provider<LocationSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LocationSearchPresenter get() {
    // The model is fetched before the view, and both are fetched before any field is set, so the
    // constructor cannot rely on mErrorHandler, mApplication or mAppManager.
    LocationSearchPresenter instance = new LocationSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the order error handler, Application, AppManager, using the injector's
    // setters so both paths stay the same.
    LocationSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LocationSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LocationSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LocationSearchPresenter_Factory create(
      Provider<LocationSearchContract.Model> modelProvider,
      Provider<LocationSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LocationSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static LocationSearchPresenter newInstance(
      LocationSearchContract.Model model, LocationSearchContract.View rootView) {
    // The presenter is returned without its three injected fields set.
    return new LocationSearchPresenter(model, rootView);
  }
}
