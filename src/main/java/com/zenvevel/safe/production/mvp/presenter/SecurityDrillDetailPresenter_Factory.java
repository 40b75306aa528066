/*
 * Produces SecurityDrillDetailPresenter objects for Dagger's Factory contract. The model and view
 * providers supply the constructor arguments. Afterwards the RxErrorHandler, Application and
 * AppManager providers are read and their values assigned through
 * SecurityDrillDetailPresenter_MembersInjector's static helpers. create() mirrors the constructor
 * as a static call. newInstance() constructs the presenter with no field assignment.
 */
package com.zenvevel.safe.production.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.production.mvp.contract.SecurityDrillDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecurityDrillDetailPresenter_Factory implements Factory<SecurityDrillDetailPresenter> {
  /**
   * All five providers are stored as given. A null provider goes unnoticed here and only fails
   * once get() calls it.
   */
  private final Provider<SecurityDrillDetailContract.Model> modelProvider;

  private final Provider<SecurityDrillDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SecurityDrillDetailPresenter_Factory(
      Provider<SecurityDrillDetailContract.Model> modelProvider,
      Provider<SecurityDrillDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SecurityDrillDetailPresenter get() {
    // Builds the presenter first. The three fields below can only be assigned to an existing
    // object, so they are still unset by this factory while the constructor runs.
    SecurityDrillDetailPresenter instance =
        new SecurityDrillDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Providers are called once each per get(), in the order model, view, error handler,
    // application, app manager, and each call returns a new presenter.
    SecurityDrillDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SecurityDrillDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SecurityDrillDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SecurityDrillDetailPresenter_Factory create(
      Provider<SecurityDrillDetailContract.Model> modelProvider,
      Provider<SecurityDrillDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new SecurityDrillDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs only, so mErrorHandler, mApplication and mAppManager stay unassigned by this method
   * and need a separate injectMembers call or the static setters.
   */
  public static SecurityDrillDetailPresenter newInstance(
      SecurityDrillDetailContract.Model model, SecurityDrillDetailContract.View rootView) {
    return new SecurityDrillDetailPresenter(model, rootView);
  }
}
