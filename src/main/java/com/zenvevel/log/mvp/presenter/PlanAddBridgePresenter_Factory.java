/*
 * Builds a ready-to-use PlanAddBridgePresenter each time get() is called. It takes the model and
 * view from their providers and passes them to the constructor. It then fills the error handler,
 * application and app manager fields through the static setters of
 * PlanAddBridgePresenter_MembersInjector. The constructor and create only store the five
 * providers; no provider is read until get() runs.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.zenvevel.log.mvp.contract.PlanAddBridgeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanAddBridgePresenter_Factory implements Factory<PlanAddBridgePresenter> {
  private final Provider<PlanAddBridgeContract.Model> modelProvider;

  private final Provider<PlanAddBridgeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanAddBridgePresenter_Factory(
      Provider<PlanAddBridgeContract.Model> modelProvider,
      Provider<PlanAddBridgeContract.View> rootViewProvider,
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
  public PlanAddBridgePresenter get() {
    // Only the model and view go through the constructor. The other three dependencies are
    // assigned after construction, so this factory has not yet set them while the constructor body
    // runs.
    PlanAddBridgePresenter instance = new PlanAddBridgePresenter(modelProvider.get(), rootViewProvider.get());
    // Every get() asks each provider again. Whether two presenters share the same handler,
    // application or manager depends on how those providers are scoped, not on this code.
    PlanAddBridgePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlanAddBridgePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlanAddBridgePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PlanAddBridgePresenter_Factory create(
      Provider<PlanAddBridgeContract.Model> modelProvider,
      Provider<PlanAddBridgeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlanAddBridgePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor. The three fields that get() fills stay as the constructor leaves
   * them until a caller applies the members injector or its static setters.
   */
  public static PlanAddBridgePresenter newInstance(PlanAddBridgeContract.Model model, PlanAddBridgeContract.View rootView) {
    return new PlanAddBridgePresenter(model, rootView);
  }
}
