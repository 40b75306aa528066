/*
 * Creates a new LeaveListPresenter per get call. The model and view providers supply constructor
 * arguments. The error handler, application and app manager providers supply three fields, which
 * are set afterwards through LeaveListPresenter_MembersInjector's static setters. The factory
 * holds only providers, so it keeps no presenter between calls.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.LeaveListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeaveListPresenter_Factory implements Factory<LeaveListPresenter> {
  private final Provider<LeaveListContract.Model> modelProvider;

  private final Provider<LeaveListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LeaveListPresenter_Factory(
      Provider<LeaveListContract.Model> modelProvider,
      Provider<LeaveListContract.View> rootViewProvider,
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
  public LeaveListPresenter get() {
    // Construction comes first, because the injector setters need a live instance to assign into.
    LeaveListPresenter instance =
        new LeaveListPresenter(modelProvider.get(), rootViewProvider.get());
    // The three fields are filled in this order. A failure in a later provider leaves the instance
    // unreturned rather than partly returned.
    LeaveListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LeaveListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LeaveListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them.
   */
  public static LeaveListPresenter_Factory create(
      Provider<LeaveListContract.Model> modelProvider,
      Provider<LeaveListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LeaveListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose three injected fields are not set by this method; the caller must
   * supply them.
   */
  public static LeaveListPresenter newInstance(
      LeaveListContract.Model model, LeaveListContract.View rootView) {
    return new LeaveListPresenter(model, rootView);
  }
}
