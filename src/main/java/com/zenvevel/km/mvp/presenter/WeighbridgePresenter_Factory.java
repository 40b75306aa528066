/*
 * Builds a WeighbridgePresenter on demand for Dagger's Factory interface. It first calls the
 * constructor with a model and a view, then sets the error handler, Application and AppManager
 * fields through WeighbridgePresenter_MembersInjector's static setters. The factory stores five
 * providers at construction and reads them only when get() is called, so resolution waits until a
 * presenter is needed. newInstance provides the constructor step by itself, without field
 * assignment.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.WeighbridgeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeighbridgePresenter_Factory implements Factory<WeighbridgePresenter> {
  private final Provider<WeighbridgeContract.Model> modelProvider;

  private final Provider<WeighbridgeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WeighbridgePresenter_Factory(
      Provider<WeighbridgeContract.Model> modelProvider,
      Provider<WeighbridgeContract.View> rootViewProvider,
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
  public WeighbridgePresenter get() {
    // Creates a new presenter every time. This factory keeps no reference to it, so any reuse must
    // be arranged by whatever calls get().
    WeighbridgePresenter instance =
        new WeighbridgePresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments follow construction, so the presenter's constructor cannot rely on the
    // three injected values. The providers are read in the order error handler, Application,
    // AppManager.
    WeighbridgePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeighbridgePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    WeighbridgePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WeighbridgePresenter_Factory create(
      Provider<WeighbridgeContract.Model> modelProvider,
      Provider<WeighbridgeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeighbridgePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Only runs the constructor, so the error handler, Application and AppManager are not set here.
   * The caller has to inject them afterwards through WeighbridgePresenter_MembersInjector or an
   * equivalent step.
   */
  public static WeighbridgePresenter newInstance(
      WeighbridgeContract.Model model, WeighbridgeContract.View rootView) {
    return new WeighbridgePresenter(model, rootView);
  }
}
