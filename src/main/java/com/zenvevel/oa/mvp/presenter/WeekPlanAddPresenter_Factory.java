/*
 * Builds WeekPlanAddPresenter objects for Dagger. get() pulls a model and a view from their
 * providers and passes them to the presenter's constructor. It then fills the error handler,
 * application and app manager fields through the static setters of
 * WeekPlanAddPresenter_MembersInjector. The five providers are fixed when the factory is built and
 * are read again on every get() call, so nothing is cached here.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.WeekPlanAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeekPlanAddPresenter_Factory implements Factory<WeekPlanAddPresenter> {
  // Supplies the constructor's first argument; together with rootViewProvider it decides which
  // model and view each new presenter is tied to.
  private final Provider<WeekPlanAddContract.Model> modelProvider;

  private final Provider<WeekPlanAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WeekPlanAddPresenter_Factory(Provider<WeekPlanAddContract.Model> modelProvider,
      Provider<WeekPlanAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WeekPlanAddPresenter get() {
    // The constructor takes only the model and the view, so the other three dependencies can be
    // set only after the object exists; each get() call returns a new presenter.
    WeekPlanAddPresenter instance = new WeekPlanAddPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection runs after construction in a fixed order: error handler, then application,
    // then app manager. If one provider throws, the later fields are never set.
    WeekPlanAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeekPlanAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeekPlanAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WeekPlanAddPresenter_Factory create(
      Provider<WeekPlanAddContract.Model> modelProvider,
      Provider<WeekPlanAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static entry point that behaves like the constructor and keeps the five providers unchanged.
    return new WeekPlanAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Creates a presenter without field injection, so mErrorHandler, mApplication and mAppManager
  // stay unset until injectMembers or the static setters are called.
  public static WeekPlanAddPresenter newInstance(WeekPlanAddContract.Model model,
      WeekPlanAddContract.View rootView) {
    return new WeekPlanAddPresenter(model, rootView);
  }
}
