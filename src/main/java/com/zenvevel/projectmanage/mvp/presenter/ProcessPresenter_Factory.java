/*
 * Builds ProcessPresenter objects on demand. get() constructs one from the model and view
 * providers, then reads the error handler, application and app manager providers and writes their
 * values through ProcessPresenter_MembersInjector's static setters. The providers are kept unread
 * until get(), and are read again on every call.
 */
package com.zenvevel.projectmanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.projectmanage.mvp.contract.ProcessContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProcessPresenter_Factory implements Factory<ProcessPresenter> {
  private final Provider<ProcessContract.Model> modelProvider;

  /**
   * The model and view are the constructor's inputs. The remaining three providers only fill
   * fields after construction.
   */
  private final Provider<ProcessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProcessPresenter_Factory(Provider<ProcessContract.Model> modelProvider,
      Provider<ProcessContract.View> rootViewProvider,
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
  public ProcessPresenter get() {
    // Every invocation returns a newly constructed presenter; nothing is cached.
    ProcessPresenter instance = new ProcessPresenter(modelProvider.get(), rootViewProvider.get());
    // These run after the constructor, so the three fields are not set by this factory while the
    // constructor executes.
    ProcessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProcessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProcessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProcessPresenter_Factory create(Provider<ProcessContract.Model> modelProvider,
      Provider<ProcessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    // Wraps the five providers without calling any of them.
    return new ProcessPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs without injecting the three fields, so whoever uses this must set them separately.
   */
  public static ProcessPresenter newInstance(ProcessContract.Model model,
      ProcessContract.View rootView) {
    return new ProcessPresenter(model, rootView);
  }
}
