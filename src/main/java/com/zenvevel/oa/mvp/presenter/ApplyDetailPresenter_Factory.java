/*
 * Builds ApplyDetailPresenter objects for Dagger in two phases. The model and view are passed to
 * the constructor. The error handler, the Application and the AppManager are then assigned as
 * fields through ApplyDetailPresenter_MembersInjector. The five providers are captured in the
 * constructor, and each is asked for a value on every get call, so each call produces a new
 * presenter.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.ApplyDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyDetailPresenter_Factory implements Factory<ApplyDetailPresenter> {
  private final Provider<ApplyDetailContract.Model> modelProvider;

  private final Provider<ApplyDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApplyDetailPresenter_Factory(
      Provider<ApplyDetailContract.Model> modelProvider,
      Provider<ApplyDetailContract.View> rootViewProvider,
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
  public ApplyDetailPresenter get() {
    // The model is fetched before the view, matching the constructor's parameter order.
    ApplyDetailPresenter instance =
        new ApplyDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection starts only once the object exists; the assignments run error handler, then
    // Application, then AppManager.
    ApplyDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ApplyDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApplyDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor that keeps all five providers unqueried until get.
   */
  public static ApplyDetailPresenter_Factory create(
      Provider<ApplyDetailContract.Model> modelProvider,
      Provider<ApplyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ApplyDetailPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so the error handler, Application and AppManager fields are not set
   * here; callers that need them must run the members injector afterwards.
   */
  public static ApplyDetailPresenter newInstance(ApplyDetailContract.Model model, ApplyDetailContract.View rootView) {
    return new ApplyDetailPresenter(model, rootView);
  }
}
