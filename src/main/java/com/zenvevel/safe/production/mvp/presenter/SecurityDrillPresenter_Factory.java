/*
 * Supplies SecurityDrillPresenter instances to Dagger. get() builds each presenter from the model
 * and view providers, then sets its error handler, Application and AppManager fields using the
 * static methods of SecurityDrillPresenter_MembersInjector. create() is a static alternative to
 * the constructor. newInstance() performs bare construction with no field injection.
 */
package com.zenvevel.safe.production.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.production.mvp.contract.SecurityDrillContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecurityDrillPresenter_Factory implements Factory<SecurityDrillPresenter> {
  /**
   * Provider references are not validated, so a null provider surfaces as a NullPointerException
   * only when get() runs.
   */
  private final Provider<SecurityDrillContract.Model> modelProvider;

  private final Provider<SecurityDrillContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SecurityDrillPresenter_Factory(Provider<SecurityDrillContract.Model> modelProvider,
      Provider<SecurityDrillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SecurityDrillPresenter get() {
    // The presenter has to exist before its fields can be written. During the constructor, the
    // three dependencies below have not been assigned by this code.
    SecurityDrillPresenter instance =
        new SecurityDrillPresenter(modelProvider.get(), rootViewProvider.get());
    // Every get() call reads each of the five providers exactly once and returns a separate
    // presenter object.
    SecurityDrillPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SecurityDrillPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SecurityDrillPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SecurityDrillPresenter_Factory create(
      Provider<SecurityDrillContract.Model> modelProvider,
      Provider<SecurityDrillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new SecurityDrillPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Leaves the error handler, application and app manager fields unassigned by this method.
   * Callers that use it must inject those themselves.
   */
  public static SecurityDrillPresenter newInstance(
      SecurityDrillContract.Model model, SecurityDrillContract.View rootView) {
    return new SecurityDrillPresenter(model, rootView);
  }
}
