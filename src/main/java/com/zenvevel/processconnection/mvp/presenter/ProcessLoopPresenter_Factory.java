/*
 * Creates ProcessLoopPresenter objects for the dependency graph. get() pulls the
 * ProcessLoopContract model and view to run the constructor, then sets the RxErrorHandler,
 * Application and AppManager with the static setters of ProcessLoopPresenter_MembersInjector. The
 * five providers are kept for the factory's lifetime and are queried on every get(), which always
 * constructs a new presenter.
 */
package com.zenvevel.processconnection.mvp.presenter;

import android.app.Application;

import com.zenvevel.processconnection.mvp.contract.ProcessLoopContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProcessLoopPresenter_Factory implements Factory<ProcessLoopPresenter> {
  private final Provider<ProcessLoopContract.Model> modelProvider;

  private final Provider<ProcessLoopContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProcessLoopPresenter_Factory(Provider<ProcessLoopContract.Model> modelProvider,
      Provider<ProcessLoopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ProcessLoopPresenter get() {
    // Construction happens before any field assignment, so the presenter's constructor has only
    // its model and view to work with. If a later provider throws, the half-built presenter is
    // never returned and the exception reaches the caller.
    ProcessLoopPresenter instance = new ProcessLoopPresenter(modelProvider.get(), rootViewProvider.get());
    ProcessLoopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProcessLoopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProcessLoopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Just stores the providers; resolution waits until get().
   */
  public static ProcessLoopPresenter_Factory create(
      Provider<ProcessLoopContract.Model> modelProvider,
      Provider<ProcessLoopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProcessLoopPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path with no provider calls, so the error handler, Application and AppManager
   * fields remain unassigned.
   */
  public static ProcessLoopPresenter newInstance(ProcessLoopContract.Model model,
      ProcessLoopContract.View rootView) {
    return new ProcessLoopPresenter(model, rootView);
  }
}
