/*
 * Creates a ProgressAddBridgePresenter for every get() call. The bridge-progress contract's model
 * and view come from their providers and go into the constructor. Next, the error handler,
 * application and app manager fields are assigned through the static setters of
 * ProgressAddBridgePresenter_MembersInjector. Both the constructor and create merely keep the five
 * providers, so nothing is resolved until get() is invoked.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.zenvevel.log.mvp.contract.ProgressAddBridgeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressAddBridgePresenter_Factory implements Factory<ProgressAddBridgePresenter> {
  private final Provider<ProgressAddBridgeContract.Model> modelProvider;

  private final Provider<ProgressAddBridgeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgressAddBridgePresenter_Factory(
      Provider<ProgressAddBridgeContract.Model> modelProvider,
      Provider<ProgressAddBridgeContract.View> rootViewProvider,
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
  public ProgressAddBridgePresenter get() {
    // Only model and view are constructor arguments. The other three dependencies are written
    // after the object exists, so this factory has not assigned them during the constructor.
    ProgressAddBridgePresenter instance = new ProgressAddBridgePresenter(modelProvider.get(), rootViewProvider.get());
    // Each get() consults every provider again. Whether separate presenters receive the same
    // handler, application or manager is determined by the providers' scoping.
    ProgressAddBridgePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProgressAddBridgePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProgressAddBridgePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProgressAddBridgePresenter_Factory create(
      Provider<ProgressAddBridgeContract.Model> modelProvider,
      Provider<ProgressAddBridgeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProgressAddBridgePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Performs construction alone. The fields that get() fills afterwards remain as the constructor
   * leaves them until the members injector or its static setters are applied.
   */
  public static ProgressAddBridgePresenter newInstance(ProgressAddBridgeContract.Model model, ProgressAddBridgeContract.View rootView) {
    return new ProgressAddBridgePresenter(model, rootView);
  }
}
