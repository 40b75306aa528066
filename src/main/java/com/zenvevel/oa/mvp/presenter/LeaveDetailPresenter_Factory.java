/*
 * Produces LeaveDetailPresenter instances on each get call. The model and view are taken from
 * their providers and passed to the constructor. The error handler, application and app manager
 * are then written into fields by LeaveDetailPresenter_MembersInjector's static setters. Providers
 * are queried on every call, so nothing is cached here.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.LeaveDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeaveDetailPresenter_Factory implements Factory<LeaveDetailPresenter> {
  private final Provider<LeaveDetailContract.Model> modelProvider;

  private final Provider<LeaveDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LeaveDetailPresenter_Factory(
      Provider<LeaveDetailContract.Model> modelProvider,
      Provider<LeaveDetailContract.View> rootViewProvider,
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
  public LeaveDetailPresenter get() {
    // Constructor arguments are resolved first, model before view; field injection needs the
    // finished instance.
    LeaveDetailPresenter instance =
        new LeaveDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The order is error handler, application, app manager. An exception from any provider stops
    // get before the instance is returned.
    LeaveDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    LeaveDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    LeaveDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wrapping is lazy: no provider is called until get runs.
   */
  public static LeaveDetailPresenter_Factory create(
      Provider<LeaveDetailContract.Model> modelProvider,
      Provider<LeaveDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LeaveDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, leaving the three injected fields for the caller to set.
   */
  public static LeaveDetailPresenter newInstance(
      LeaveDetailContract.Model model, LeaveDetailContract.View rootView) {
    return new LeaveDetailPresenter(model, rootView);
  }
}
