/*
 * Builds a new Clock2Presenter on each call to get. The model and view providers feed its
 * constructor, and then the error handler, Application and AppManager are set as fields through
 * the static methods of Clock2Presenter_MembersInjector. The five providers are stored when the
 * factory is made and are asked again on every get, so whether two presenters share a part depends
 * on how that binding is scoped.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.zenvevel.ring.mvp.contract.Clock2Contract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Clock2Presenter_Factory implements Factory<Clock2Presenter> {
  private final Provider<Clock2Contract.Model> modelProvider;

  private final Provider<Clock2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public Clock2Presenter_Factory(
      Provider<Clock2Contract.Model> modelProvider,
      Provider<Clock2Contract.View> rootViewProvider,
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
  public Clock2Presenter get() {
    // Construction must come first because the field setters need an instance, which also means
    // the injected fields are still unset while the constructor runs.
    Clock2Presenter instance = new Clock2Presenter(modelProvider.get(), rootViewProvider.get());
    Clock2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    Clock2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    Clock2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Clock2Presenter_Factory create(
      Provider<Clock2Contract.Model> modelProvider,
      Provider<Clock2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new Clock2Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only calls the constructor, so the three fields stay unset until the caller assigns them, for
   * example through the static inject methods of the MembersInjector.
   */
  public static Clock2Presenter newInstance(Clock2Contract.Model model, Clock2Contract.View rootView) {
    return new Clock2Presenter(model, rootView);
  }
}
