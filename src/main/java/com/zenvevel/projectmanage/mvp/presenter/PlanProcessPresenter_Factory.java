/*
 * Supplies PlanProcessPresenter objects through get(). The model and view providers feed the
 * constructor. The error handler, application and app manager providers are then read, and their
 * values are written into the result by PlanProcessPresenter_MembersInjector's static setters.
 * Neither the constructor nor create touches a provider's value.
 */
package com.zenvevel.projectmanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.projectmanage.mvp.contract.PlanProcessContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanProcessPresenter_Factory implements Factory<PlanProcessPresenter> {
  private final Provider<PlanProcessContract.Model> modelProvider;

  /**
   * Only the model and this view reach the constructor; the rest are injected into fields
   * afterwards.
   */
  private final Provider<PlanProcessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanProcessPresenter_Factory(Provider<PlanProcessContract.Model> modelProvider,
      Provider<PlanProcessContract.View> rootViewProvider,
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
  public PlanProcessPresenter get() {
    // A fresh presenter is built per call, and the factory keeps no instance.
    PlanProcessPresenter instance =
        new PlanProcessPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection follows construction, so the constructor cannot count on these three fields being
    // set by this factory.
    PlanProcessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlanProcessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlanProcessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PlanProcessPresenter_Factory create(
      Provider<PlanProcessContract.Model> modelProvider,
      Provider<PlanProcessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new PlanProcessPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds without field injection. Callers must fill the three fields another way, for example
   * with the members injector.
   */
  public static PlanProcessPresenter newInstance(PlanProcessContract.Model model,
      PlanProcessContract.View rootView) {
    return new PlanProcessPresenter(model, rootView);
  }
}
