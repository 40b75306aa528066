/*
 * Creates Home1Presenter instances. get() constructs one from the model and view providers, then
 * sets its error handler, application and app manager through Home1Presenter_MembersInjector's
 * static setters. Since those fields are set only after the constructor returns, the constructor
 * cannot depend on them. newInstance builds from a given model and view and does no field
 * injection.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.Home1Contract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Home1Presenter_Factory implements Factory<Home1Presenter> {
  private final Provider<Home1Contract.Model> modelProvider;

  private final Provider<Home1Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only. Their values are requested later, in get().
   */
  public Home1Presenter_Factory(Provider<Home1Contract.Model> modelProvider,
      Provider<Home1Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public Home1Presenter get() {
    // Each call builds a new presenter and queries every provider once.
    Home1Presenter instance = new Home1Presenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction in a fixed order. If a provider throws, get() fails and returns no
    // instance.
    Home1Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    Home1Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    Home1Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Home1Presenter_Factory create(Provider<Home1Contract.Model> modelProvider,
      Provider<Home1Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new Home1Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The result has only its constructor arguments set. The three injected fields are untouched
   * here.
   */
  public static Home1Presenter newInstance(Home1Contract.Model model, Home1Contract.View rootView) {
    return new Home1Presenter(model, rootView);
  }
}
