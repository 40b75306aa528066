/*
 * Produces SealAddPresenter objects: get() passes the model and view from two stored providers to
 * the constructor, then uses SealAddPresenter_MembersInjector's static setters to fill the error
 * handler, application and app manager fields. A new presenter is built on every get(), with each
 * of the five providers read once per call. newInstance stops after the constructor.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.SealAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SealAddPresenter_Factory implements Factory<SealAddPresenter> {
  private final Provider<SealAddContract.Model> modelProvider;

  private final Provider<SealAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SealAddPresenter_Factory(
      Provider<SealAddContract.Model> modelProvider,
      Provider<SealAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Providers are only kept here; they are resolved each time get() runs.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SealAddPresenter get() {
    SealAddPresenter instance =
        new SealAddPresenter(modelProvider.get(), rootViewProvider.get());
    // These writes happen after construction, so code in the SealAddPresenter constructor runs
    // before this factory has assigned these fields.
    SealAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SealAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SealAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SealAddPresenter_Factory create(
      Provider<SealAddContract.Model> modelProvider,
      Provider<SealAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SealAddPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose three injected fields this path never assigns; set them separately
   * if the presenter relies on them.
   */
  public static SealAddPresenter newInstance(
      SealAddContract.Model model, SealAddContract.View rootView) {
    return new SealAddPresenter(model, rootView);
  }
}
