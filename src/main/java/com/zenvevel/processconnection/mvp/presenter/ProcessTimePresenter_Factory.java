/*
 * Creates ProcessTimePresenter objects in two steps. The model and view go into the constructor.
 * Afterwards the error handler, application and app manager are written on through
 * ProcessTimePresenter_MembersInjector's static setters. The factory holds five providers and
 * queries all of them on each get, so every call returns a new presenter built from the providers'
 * current values. Static create and newInstance let callers build the factory, or a presenter
 * alone, without the injector object.
 */
package com.zenvevel.processconnection.mvp.presenter;

import android.app.Application;

import com.zenvevel.processconnection.mvp.contract.ProcessTimeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProcessTimePresenter_Factory implements Factory<ProcessTimePresenter> {
  private final Provider<ProcessTimeContract.Model> modelProvider;

  private final Provider<ProcessTimeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProcessTimePresenter_Factory(Provider<ProcessTimeContract.Model> modelProvider,
      Provider<ProcessTimeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ProcessTimePresenter get() {
    // The constructor runs before any of the three injected fields is assigned, so code inside it
    // sees them unset. Only after get returns is the presenter fully populated.
    ProcessTimePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ProcessTimePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProcessTimePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProcessTimePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProcessTimePresenter_Factory create(
      Provider<ProcessTimeContract.Model> modelProvider,
      Provider<ProcessTimeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProcessTimePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses the field step entirely; the three injected fields stay at their defaults until a
   * members injector or its setters fill them.
   */
  public static ProcessTimePresenter newInstance(ProcessTimeContract.Model model,
      ProcessTimeContract.View rootView) {
    return new ProcessTimePresenter(model, rootView);
  }
}
