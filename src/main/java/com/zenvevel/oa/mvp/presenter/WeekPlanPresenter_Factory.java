/*
 * Produces WeekPlanPresenter objects. get() constructs the presenter from a model and a view taken
 * from two providers. It then sets its error handler, application and app manager through
 * WeekPlanPresenter_MembersInjector's static setters. All five providers are stored once and
 * queried afresh on each get(), so each presenter receives whatever its providers return at that
 * moment.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.WeekPlanContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeekPlanPresenter_Factory implements Factory<WeekPlanPresenter> {
  // Source of the model handed to the presenter constructor; it is called once per get().
  private final Provider<WeekPlanContract.Model> modelProvider;

  private final Provider<WeekPlanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WeekPlanPresenter_Factory(Provider<WeekPlanContract.Model> modelProvider,
      Provider<WeekPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WeekPlanPresenter get() {
    // Model and view must be resolved first because the constructor needs them; the remaining
    // fields are filled on the finished object.
    WeekPlanPresenter instance = new WeekPlanPresenter(modelProvider.get(), rootViewProvider.get());
    // The three setters run in a fixed order. A provider that throws stops injection, and the
    // later fields keep their default values.
    WeekPlanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeekPlanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeekPlanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WeekPlanPresenter_Factory create(
      Provider<WeekPlanContract.Model> modelProvider,
      Provider<WeekPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static form of the constructor; it stores the same five providers without calling any of
    // them.
    return new WeekPlanPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Skips field injection entirely, so a caller using this path must set the three fields before
  // the presenter relies on them.
  public static WeekPlanPresenter newInstance(WeekPlanContract.Model model,
      WeekPlanContract.View rootView) {
    return new WeekPlanPresenter(model, rootView);
  }
}
