/*
 * Creates AnnualPlanPresenter instances for Dagger. The stored model and view providers feed the
 * constructor, and the remaining three providers fill the presenter's fields through
 * AnnualPlanPresenter_MembersInjector's static methods. create() is a static wrapper around the
 * constructor. newInstance() builds a presenter without touching the injected fields.
 */
package com.zenvevel.safe.production.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.production.mvp.contract.AnnualPlanContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnualPlanPresenter_Factory implements Factory<AnnualPlanPresenter> {
  /**
   * The providers are kept unchecked, so a null one causes a NullPointerException only later,
   * inside get().
   */
  private final Provider<AnnualPlanContract.Model> modelProvider;

  private final Provider<AnnualPlanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AnnualPlanPresenter_Factory(Provider<AnnualPlanContract.Model> modelProvider,
      Provider<AnnualPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AnnualPlanPresenter get() {
    // Construction must come first because the field setters need an existing instance. Until they
    // run, the error handler, application and app manager fields are not assigned by this code.
    AnnualPlanPresenter instance =
        new AnnualPlanPresenter(modelProvider.get(), rootViewProvider.get());
    // Every get() call consumes one value from each of the five providers and produces a distinct
    // presenter object.
    AnnualPlanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AnnualPlanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AnnualPlanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AnnualPlanPresenter_Factory create(
      Provider<AnnualPlanContract.Model> modelProvider,
      Provider<AnnualPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new AnnualPlanPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field assignment entirely, so a caller using this path must inject mErrorHandler,
   * mApplication and mAppManager itself.
   */
  public static AnnualPlanPresenter newInstance(
      AnnualPlanContract.Model model, AnnualPlanContract.View rootView) {
    return new AnnualPlanPresenter(model, rootView);
  }
}
