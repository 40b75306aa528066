/*
 * Supplies PlanUsePresenter instances that are ready to use. get() passes the model and view from
 * their providers to the constructor. It then fills the error handler, application and app manager
 * fields through PlanUsePresenter_MembersInjector's static setters. create just builds a factory
 * around the five providers. newInstance performs construction only and leaves the three fields
 * unset.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.PlanUseContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanUsePresenter_Factory implements Factory<PlanUsePresenter> {
  private final Provider<PlanUseContract.Model> modelProvider;

  private final Provider<PlanUseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanUsePresenter_Factory(Provider<PlanUseContract.Model> modelProvider,
      Provider<PlanUseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Storing the providers fetches no values, and they are read only when get() runs.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PlanUsePresenter get() {
    // A new presenter is built on every call. The model is obtained before the view, in Java's
    // left-to-right argument order.
    PlanUsePresenter instance = new PlanUsePresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so the PlanUsePresenter constructor cannot use these
    // three fields.
    PlanUsePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlanUsePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlanUsePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PlanUsePresenter_Factory create(Provider<PlanUseContract.Model> modelProvider,
      Provider<PlanUseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlanUsePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, and the caller must set the three fields separately.
   */
  public static PlanUsePresenter newInstance(PlanUseContract.Model model,
      PlanUseContract.View rootView) {
    return new PlanUsePresenter(model, rootView);
  }
}
