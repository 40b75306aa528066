/*
 * Makes LeaveOffPresenter objects. Each get call pulls the model and view from their providers for
 * the constructor, then fills the error handler, application and app manager fields via
 * LeaveOffPresenter_MembersInjector's static setters. No result is cached, so every call yields a
 * separate presenter.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.LeaveOffContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeaveOffPresenter_Factory implements Factory<LeaveOffPresenter> {
  private final Provider<LeaveOffContract.Model> modelProvider;

  private final Provider<LeaveOffContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LeaveOffPresenter_Factory(
      Provider<LeaveOffContract.Model> modelProvider,
      Provider<LeaveOffContract.View> rootViewProvider,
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
  public LeaveOffPresenter get() {
    // The instance must be built before injection, since the setters assign onto it.
    LeaveOffPresenter instance =
        new LeaveOffPresenter(modelProvider.get(), rootViewProvider.get());
    // The set order is error handler, application, app manager. A throwing provider aborts get and
    // discards the instance.
    LeaveOffPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    LeaveOffPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    LeaveOffPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers for later; no values are fetched here.
   */
  public static LeaveOffPresenter_Factory create(
      Provider<LeaveOffContract.Model> modelProvider,
      Provider<LeaveOffContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LeaveOffPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs without injecting fields, so the error handler, application and app manager remain
   * the caller's job.
   */
  public static LeaveOffPresenter newInstance(
      LeaveOffContract.Model model, LeaveOffContract.View rootView) {
    return new LeaveOffPresenter(model, rootView);
  }
}
