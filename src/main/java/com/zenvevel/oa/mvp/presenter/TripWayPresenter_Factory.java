/*
 * Builds UseMoney-unrelated TripWayPresenter objects for Dagger's Factory interface. The
 * constructor stores five providers. Each get() call asks the model and view providers for the
 * constructor arguments, then fills the error handler, application and app manager fields through
 * the static setters of TripWayPresenter_MembersInjector. The factory keeps no presenter of its
 * own, so each get() returns a new object and calls each provider once. newInstance skips the
 * providers and the field setters.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.TripWayContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TripWayPresenter_Factory implements Factory<TripWayPresenter> {
  /**
   * The model and view providers feed the constructor; the other three providers feed field
   * setters once the presenter exists.
   */
  private final Provider<TripWayContract.Model> modelProvider;

  private final Provider<TripWayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TripWayPresenter_Factory(
      Provider<TripWayContract.Model> modelProvider,
      Provider<TripWayContract.View> rootViewProvider,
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
  public TripWayPresenter get() {
    // The presenter has to exist before its fields can be written, so construction comes first.
    // The model is fetched before the view because Java evaluates arguments left to right.
    TripWayPresenter instance =
        new TripWayPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the same order that TripWayPresenter_MembersInjector.injectMembers uses:
    // error handler, application, app manager.
    TripWayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TripWayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TripWayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the five providers; no provider is asked for a value until get() runs.
   */
  public static TripWayPresenter_Factory create(
      Provider<TripWayContract.Model> modelProvider,
      Provider<TripWayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TripWayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from the given model and view only. None of the three fields that get()
   * sets are assigned here, so a caller that needs them must set them itself.
   */
  public static TripWayPresenter newInstance(
      TripWayContract.Model model, TripWayContract.View rootView) {
    return new TripWayPresenter(model, rootView);
  }
}
