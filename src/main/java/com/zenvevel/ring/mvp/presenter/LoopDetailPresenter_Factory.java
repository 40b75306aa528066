/*
 * Supplies LoopDetailPresenter instances to Dagger from five providers kept in fields, none of
 * which is queried until get() is called. get() passes the LoopDetailContract model and view to
 * the presenter's constructor, then calls LoopDetailPresenter_MembersInjector's static setters to
 * assign the error handler, application and app manager. create() is a static route to the
 * constructor, and newInstance() builds without injecting fields.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.zenvevel.ring.mvp.contract.LoopDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoopDetailPresenter_Factory implements Factory<LoopDetailPresenter> {
  private final Provider<LoopDetailContract.Model> modelProvider;

  private final Provider<LoopDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LoopDetailPresenter_Factory(
      Provider<LoopDetailContract.Model> modelProvider,
      Provider<LoopDetailContract.View> rootViewProvider,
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
  public LoopDetailPresenter get() {
    // Creates a separate presenter on each call. Only the model and view are available to the
    // presenter's constructor, because the other three fields are assigned after it returns.
    LoopDetailPresenter instance =
        new LoopDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The three fields are set in a fixed order: error handler, application, app manager. Each
    // provider is queried once per get() call, and whatever it returns, null included, is stored.
    LoopDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoopDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LoopDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LoopDetailPresenter_Factory create(
      Provider<LoopDetailContract.Model> modelProvider,
      Provider<LoopDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LoopDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Uses the model and view only. The error handler, application and app manager stay unset until
   * the caller assigns them, for example through LoopDetailPresenter_MembersInjector.
   */
  public static LoopDetailPresenter newInstance(
      LoopDetailContract.Model model, LoopDetailContract.View rootView) {
    return new LoopDetailPresenter(model, rootView);
  }
}
