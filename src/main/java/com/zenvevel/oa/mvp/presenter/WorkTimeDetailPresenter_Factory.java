/*
 * Supplies WorkTimeDetailPresenter objects. Each get() call takes a model and a view from their
 * providers and constructs the presenter. It then sets its error handler, application and app
 * manager with the static setters from WorkTimeDetailPresenter_MembersInjector. The five providers
 * are held unchanged for the factory's life and read again on each call, so presenters built at
 * different times can receive different dependency objects if the providers return new ones.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.WorkTimeDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkTimeDetailPresenter_Factory implements Factory<WorkTimeDetailPresenter> {
  // Provides the model the constructor needs; it is read once per get() call.
  private final Provider<WorkTimeDetailContract.Model> modelProvider;

  private final Provider<WorkTimeDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkTimeDetailPresenter_Factory(Provider<WorkTimeDetailContract.Model> modelProvider,
      Provider<WorkTimeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WorkTimeDetailPresenter get() {
    // Constructor arguments must be resolved before anything else; the other dependencies are
    // attached only to the object that results. Each get() returns a separate presenter.
    WorkTimeDetailPresenter instance = new WorkTimeDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters follow a fixed sequence: error handler, application, app manager. A throwing
    // provider stops the sequence and leaves the later fields empty.
    WorkTimeDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkTimeDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkTimeDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WorkTimeDetailPresenter_Factory create(
      Provider<WorkTimeDetailContract.Model> modelProvider,
      Provider<WorkTimeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static equivalent of the constructor that only stores the providers.
    return new WorkTimeDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Builds a presenter with no field injection; mErrorHandler, mApplication and mAppManager remain
  // unset until injected by other means.
  public static WorkTimeDetailPresenter newInstance(WorkTimeDetailContract.Model model,
      WorkTimeDetailContract.View rootView) {
    return new WorkTimeDetailPresenter(model, rootView);
  }
}
