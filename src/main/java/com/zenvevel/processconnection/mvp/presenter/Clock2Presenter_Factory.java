/*
 * Produces Clock2Presenter objects for the dependency graph. get() asks the model and view
 * providers for constructor arguments, then fills the error handler, Application and AppManager
 * fields through the static helpers of Clock2Presenter_MembersInjector. The five providers are
 * held from construction on and are queried again on every get(), so the presenter receives
 * whatever each binding yields at that moment.
 */
package com.zenvevel.processconnection.mvp.presenter;

import android.app.Application;

import com.zenvevel.processconnection.mvp.contract.Clock2Contract;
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

  public Clock2Presenter_Factory(Provider<Clock2Contract.Model> modelProvider,
      Provider<Clock2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public Clock2Presenter get() {
    // Construction comes first, so the presenter's constructor sees only the model and view, and
    // the three injected fields are still unassigned while it runs.
    Clock2Presenter instance = new Clock2Presenter(modelProvider.get(), rootViewProvider.get());
    Clock2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    Clock2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    Clock2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static Clock2Presenter_Factory create(Provider<Clock2Contract.Model> modelProvider,
      Provider<Clock2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new Clock2Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses the providers and the three field assignments, so a presenter from here has only what
   * its constructor sets.
   */
  public static Clock2Presenter newInstance(Clock2Contract.Model model,
      Clock2Contract.View rootView) {
    return new Clock2Presenter(model, rootView);
  }
}
