/*
 * Produces a fresh ClockPresenter from each get call. The model and root view from their providers
 * go into the constructor, and then the error handler, Application and AppManager are written into
 * fields by the static setters of ClockPresenter_MembersInjector. All five providers are kept from
 * construction and queried anew per get, so whether instances are shared across presenters depends
 * on each binding's scope.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.zenvevel.ring.mvp.contract.ClockContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClockPresenter_Factory implements Factory<ClockPresenter> {
  private final Provider<ClockContract.Model> modelProvider;

  private final Provider<ClockContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClockPresenter_Factory(
      Provider<ClockContract.Model> modelProvider,
      Provider<ClockContract.View> rootViewProvider,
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
  public ClockPresenter get() {
    // The presenter has to exist before its fields can be assigned, so nothing the constructor
    // does can rely on the three injected fields.
    ClockPresenter instance = new ClockPresenter(modelProvider.get(), rootViewProvider.get());
    ClockPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClockPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClockPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ClockPresenter_Factory create(
      Provider<ClockContract.Model> modelProvider,
      Provider<ClockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClockPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection entirely, so the error handler, Application and AppManager fields
   * must be set afterwards by the caller, such as through ClockPresenter_MembersInjector.
   */
  public static ClockPresenter newInstance(ClockContract.Model model, ClockContract.View rootView) {
    return new ClockPresenter(model, rootView);
  }
}
