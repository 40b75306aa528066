/*
 * Creates ProcessLoopPresenter instances for Dagger using five providers held in final fields,
 * each resolved only inside get(). get() calls the presenter's constructor with the
 * ProcessLoopContract model and view, then has ProcessLoopPresenter_MembersInjector's static
 * setters fill the error handler, application and app manager. create() offers a static way to
 * build the factory, and newInstance() builds a presenter with no field injection.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.zenvevel.ring.mvp.contract.ProcessLoopContract;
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

  public ProcessLoopPresenter_Factory(
      Provider<ProcessLoopContract.Model> modelProvider,
      Provider<ProcessLoopContract.View> rootViewProvider,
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
  public ProcessLoopPresenter get() {
    // Each get() call yields a distinct presenter. The model and view go through the constructor,
    // so they are the only dependencies the constructor itself can see.
    ProcessLoopPresenter instance =
        new ProcessLoopPresenter(modelProvider.get(), rootViewProvider.get());
    // Field assignment follows construction in the order error handler, application, app manager.
    // Each provider is called once here, and its value is stored unchecked, so a null becomes a
    // null field.
    ProcessLoopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProcessLoopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProcessLoopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProcessLoopPresenter_Factory create(
      Provider<ProcessLoopContract.Model> modelProvider,
      Provider<ProcessLoopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProcessLoopPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs from the model and view alone. The three injected fields remain unset unless the
   * caller assigns them afterwards, such as through ProcessLoopPresenter_MembersInjector's static
   * methods.
   */
  public static ProcessLoopPresenter newInstance(
      ProcessLoopContract.Model model, ProcessLoopContract.View rootView) {
    return new ProcessLoopPresenter(model, rootView);
  }
}
