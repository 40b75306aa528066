/*
 * Supplies MyCasePresenter instances. On every get call the model and view providers give the
 * constructor its arguments, and the error handler, application and app manager are then assigned
 * through MyCasePresenter_MembersInjector's static setters. The factory holds providers only, so
 * each call returns a different presenter.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.MyCaseContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCasePresenter_Factory implements Factory<MyCasePresenter> {
  private final Provider<MyCaseContract.Model> modelProvider;

  private final Provider<MyCaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyCasePresenter_Factory(
      Provider<MyCaseContract.Model> modelProvider,
      Provider<MyCaseContract.View> rootViewProvider,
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
  public MyCasePresenter get() {
    // Construction precedes injection because the setters need the instance.
    MyCasePresenter instance = new MyCasePresenter(modelProvider.get(), rootViewProvider.get());
    // The three fields are set in a fixed order. If a provider throws, get exits and the instance
    // is lost.
    MyCasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyCasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyCasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static MyCasePresenter_Factory create(
      Provider<MyCaseContract.Model> modelProvider,
      Provider<MyCaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyCasePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter without its three injected fields; the caller must set them.
   */
  public static MyCasePresenter newInstance(
      MyCaseContract.Model model, MyCaseContract.View rootView) {
    return new MyCasePresenter(model, rootView);
  }
}
