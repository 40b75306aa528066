/*
 * Builds a ready PerformanceListPresenter for dependency injection. get() constructs it from a
 * model and a view, then fills its error handler, application and app manager fields through the
 * static setters of PerformanceListPresenter_MembersInjector. Each of the five held providers is
 * asked for a value once per get() call, so whether results are shared or fresh depends on how
 * those providers are bound. newInstance skips the field step and leaves those three fields to the
 * caller.
 */
package com.zenvevel.performance.mvp.presenter;

import android.app.Application;

import com.zenvevel.performance.mvp.contract.PerformanceListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerformanceListPresenter_Factory implements Factory<PerformanceListPresenter> {
  private final Provider<PerformanceListContract.Model> modelProvider;

  private final Provider<PerformanceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PerformanceListPresenter_Factory(
      Provider<PerformanceListContract.Model> modelProvider,
      Provider<PerformanceListContract.View> rootViewProvider,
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
  public PerformanceListPresenter get() {
    // Constructor arguments come first. The three fields below are assigned only after the
    // constructor returns, so the presenter's constructor cannot rely on them.
    PerformanceListPresenter instance = new PerformanceListPresenter(modelProvider.get(), rootViewProvider.get());
    PerformanceListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PerformanceListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PerformanceListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PerformanceListPresenter_Factory create(
      Provider<PerformanceListContract.Model> modelProvider,
      Provider<PerformanceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PerformanceListPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, and this method does not set the error handler, application or
   * app manager fields.
   */
  public static PerformanceListPresenter newInstance(PerformanceListContract.Model model, PerformanceListContract.View rootView) {
    return new PerformanceListPresenter(model, rootView);
  }
}
