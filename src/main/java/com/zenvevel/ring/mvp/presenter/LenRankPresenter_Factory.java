/*
 * Yields a new LenRankPresenter per get call. The model and view from their providers go to the
 * constructor, and then the error handler, Application and AppManager are assigned as fields by
 * the static setters in LenRankPresenter_MembersInjector. The five providers are captured at
 * construction and consulted again on each get, so any sharing of these objects across presenters
 * comes from how each binding is scoped.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.zenvevel.ring.mvp.contract.LenRankContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LenRankPresenter_Factory implements Factory<LenRankPresenter> {
  private final Provider<LenRankContract.Model> modelProvider;

  private final Provider<LenRankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LenRankPresenter_Factory(
      Provider<LenRankContract.Model> modelProvider,
      Provider<LenRankContract.View> rootViewProvider,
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
  public LenRankPresenter get() {
    // The instance must exist before its fields can be set, so the constructor cannot use the
    // error handler, Application or AppManager fields.
    LenRankPresenter instance = new LenRankPresenter(modelProvider.get(), rootViewProvider.get());
    LenRankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LenRankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LenRankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LenRankPresenter_Factory create(
      Provider<LenRankContract.Model> modelProvider,
      Provider<LenRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LenRankPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Performs construction only, so the caller is responsible for setting the three fields
   * afterwards, for instance through LenRankPresenter_MembersInjector.
   */
  public static LenRankPresenter newInstance(LenRankContract.Model model, LenRankContract.View rootView) {
    return new LenRankPresenter(model, rootView);
  }
}
