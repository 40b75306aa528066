/*
 * Builds a ready PerformancePresenter for dependency injection. get() constructs it from a
 * PerformanceContract model and view, then sets its error handler, application and app manager
 * fields through the static setters of PerformancePresenter_MembersInjector. Each of the five held
 * providers is asked once per get() call, so whether instances are shared is decided by their
 * bindings. create wraps the constructor, and newInstance runs the presenter constructor alone.
 */
package com.zenvevel.performance.mvp.presenter;

import android.app.Application;

import com.zenvevel.performance.mvp.contract.PerformanceContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerformancePresenter_Factory implements Factory<PerformancePresenter> {
  private final Provider<PerformanceContract.Model> modelProvider;

  private final Provider<PerformanceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PerformancePresenter_Factory(
      Provider<PerformanceContract.Model> modelProvider,
      Provider<PerformanceContract.View> rootViewProvider,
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
  public PerformancePresenter get() {
    // Field injection follows construction, so these three fields are still unassigned while the
    // PerformancePresenter constructor runs.
    PerformancePresenter instance = new PerformancePresenter(modelProvider.get(), rootViewProvider.get());
    PerformancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PerformancePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PerformancePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PerformancePresenter_Factory create(
      Provider<PerformanceContract.Model> modelProvider,
      Provider<PerformanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PerformancePresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has no error handler, application or app manager set by this method.
   * Apply PerformancePresenter_MembersInjector before use if those fields are needed.
   */
  public static PerformancePresenter newInstance(PerformanceContract.Model model, PerformanceContract.View rootView) {
    return new PerformancePresenter(model, rootView);
  }
}
