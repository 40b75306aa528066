/*
 * Produces PlanChoosePresenter instances with all five dependencies in place. get() takes the
 * model and view from their providers and passes them to the constructor. It then fills the error
 * handler, application and app manager fields through PlanChoosePresenter_MembersInjector's static
 * setters. create only wraps the constructor. newInstance builds a presenter from a given model
 * and view but leaves the three fields unset.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.PlanChooseContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanChoosePresenter_Factory implements Factory<PlanChoosePresenter> {
  private final Provider<PlanChooseContract.Model> modelProvider;

  private final Provider<PlanChooseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanChoosePresenter_Factory(Provider<PlanChooseContract.Model> modelProvider,
      Provider<PlanChooseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The providers are stored as given, and none is read until get() is called.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PlanChoosePresenter get() {
    // A fresh presenter is made on every get(). The model is fetched first and the view second,
    // following Java's left-to-right argument order.
    PlanChoosePresenter instance = new PlanChoosePresenter(modelProvider.get(), rootViewProvider.get());
    // The field assignments run after construction, so the PlanChoosePresenter constructor cannot
    // rely on these three fields.
    PlanChoosePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlanChoosePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlanChoosePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PlanChoosePresenter_Factory create(
      Provider<PlanChooseContract.Model> modelProvider,
      Provider<PlanChooseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlanChoosePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here. The error handler, application and app manager must be
   * assigned afterwards by the caller.
   */
  public static PlanChoosePresenter newInstance(PlanChooseContract.Model model,
      PlanChooseContract.View rootView) {
    return new PlanChoosePresenter(model, rootView);
  }
}
