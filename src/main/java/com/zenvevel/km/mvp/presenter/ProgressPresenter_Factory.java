/*
 * Builds a ProgressPresenter on demand for Dagger's Factory interface. It calls the presenter's
 * constructor with a model and a view, then uses ProgressPresenter_MembersInjector's static
 * setters to fill the error handler, Application and AppManager fields. Providers are captured at
 * construction and read only within get(), which defers their resolution until a presenter is
 * needed. newInstance exposes the constructor step by itself.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.ProgressContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressPresenter_Factory implements Factory<ProgressPresenter> {
  private final Provider<ProgressContract.Model> modelProvider;

  private final Provider<ProgressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgressPresenter_Factory(
      Provider<ProgressContract.Model> modelProvider,
      Provider<ProgressContract.View> rootViewProvider,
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
  public ProgressPresenter get() {
    // Every call creates a separate presenter. This factory does not store the result, so repeated
    // calls never hand back the same object from here.
    ProgressPresenter instance =
        new ProgressPresenter(modelProvider.get(), rootViewProvider.get());
    // Field assignment follows construction, so the presenter's constructor cannot use the three
    // values set below. The providers are queried in the order error handler, Application,
    // AppManager.
    ProgressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProgressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProgressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProgressPresenter_Factory create(
      Provider<ProgressContract.Model> modelProvider,
      Provider<ProgressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProgressPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Produces a presenter whose three fields are not set by this code. The caller must supply them
   * afterwards, for example via ProgressPresenter_MembersInjector.
   */
  public static ProgressPresenter newInstance(
      ProgressContract.Model model, ProgressContract.View rootView) {
    return new ProgressPresenter(model, rootView);
  }
}
