/*
 * Creates ClockPresenter objects. get() resolves the model and view to call the constructor, then
 * sets the error handler, Application and AppManager through ClockPresenter_MembersInjector. The
 * providers are stored once and consulted anew on each get(), which always returns a newly
 * constructed presenter.
 */
package com.zenvevel.processconnection.mvp.presenter;

import android.app.Application;

import com.zenvevel.processconnection.mvp.contract.ClockContract;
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

  public ClockPresenter_Factory(Provider<ClockContract.Model> modelProvider,
      Provider<ClockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ClockPresenter get() {
    // Because the fields are assigned after new returns, any code in the ClockPresenter
    // constructor that reads mErrorHandler, mApplication or mAppManager would find them
    // unassigned.
    ClockPresenter instance = new ClockPresenter(modelProvider.get(), rootViewProvider.get());
    ClockPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClockPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClockPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; resolution is deferred to get().
   */
  public static ClockPresenter_Factory create(Provider<ClockContract.Model> modelProvider,
      Provider<ClockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClockPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, so the three injected fields are left for the caller to fill,
   * for example with the ClockPresenter_MembersInjector setters.
   */
  public static ClockPresenter newInstance(ClockContract.Model model, ClockContract.View rootView) {
    return new ClockPresenter(model, rootView);
  }
}
