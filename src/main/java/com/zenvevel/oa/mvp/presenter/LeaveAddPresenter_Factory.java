/*
 * Builds LeaveAddPresenter objects from five providers: the model and view providers feed the
 * constructor, and the error handler, application and app manager providers fill three fields
 * afterwards through the static setters of LeaveAddPresenter_MembersInjector. Each get call
 * queries every provider again and returns a new presenter.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.LeaveAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeaveAddPresenter_Factory implements Factory<LeaveAddPresenter> {
  private final Provider<LeaveAddContract.Model> modelProvider;

  private final Provider<LeaveAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LeaveAddPresenter_Factory(
      Provider<LeaveAddContract.Model> modelProvider,
      Provider<LeaveAddContract.View> rootViewProvider,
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
  public LeaveAddPresenter get() {
    // The presenter must exist before the setters below, since they write into this instance.
    LeaveAddPresenter instance =
        new LeaveAddPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, application, then app manager. If a provider
    // throws, the half-filled instance is never returned.
    LeaveAddPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    LeaveAddPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    LeaveAddPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static LeaveAddPresenter_Factory create(
      Provider<LeaveAddContract.Model> modelProvider,
      Provider<LeaveAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LeaveAddPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so the caller must set the three fields itself,
   * for example with the injector's static setters.
   */
  public static LeaveAddPresenter newInstance(
      LeaveAddContract.Model model, LeaveAddContract.View rootView) {
    return new LeaveAddPresenter(model, rootView);
  }
}
