/*
 * Creates WorkTimeAddPresenter instances. get() first resolves a model and a view and passes them
 * to the presenter constructor. It then injects the error handler, application and app manager
 * through the static methods of WorkTimeAddPresenter_MembersInjector. The providers are captured
 * at construction and consulted on every get(), so the factory holds no presenter or dependency
 * itself.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.WorkTimeAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkTimeAddPresenter_Factory implements Factory<WorkTimeAddPresenter> {
  // Yields the model argument; paired with rootViewProvider, it defines the two constructor inputs
  // for every presenter built here.
  private final Provider<WorkTimeAddContract.Model> modelProvider;

  private final Provider<WorkTimeAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkTimeAddPresenter_Factory(Provider<WorkTimeAddContract.Model> modelProvider,
      Provider<WorkTimeAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WorkTimeAddPresenter get() {
    // Only model and view go through the constructor; the three other dependencies are assigned
    // afterwards on the new object, and every get() call creates a fresh presenter.
    WorkTimeAddPresenter instance = new WorkTimeAddPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order is error handler, application, app manager. An exception from an earlier
    // provider means the later fields are never assigned.
    WorkTimeAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkTimeAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkTimeAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WorkTimeAddPresenter_Factory create(
      Provider<WorkTimeAddContract.Model> modelProvider,
      Provider<WorkTimeAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static factory method equivalent to the constructor; no provider is called here.
    return new WorkTimeAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Returns a presenter whose mErrorHandler, mApplication and mAppManager are not set; they must
  // be injected separately before use.
  public static WorkTimeAddPresenter newInstance(WorkTimeAddContract.Model model,
      WorkTimeAddContract.View rootView) {
    return new WorkTimeAddPresenter(model, rootView);
  }
}
