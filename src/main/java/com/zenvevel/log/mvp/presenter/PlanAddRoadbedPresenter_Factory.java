/*
 * Creates a new PlanAddRoadbedPresenter on every get() call. The roadbed contract's model and
 * view, read from their providers, go to the constructor. The error handler, application and app
 * manager are then set through PlanAddRoadbedPresenter_MembersInjector's static methods. create
 * and the constructor only keep the five providers, so no dependency is resolved before the first
 * get().
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.zenvevel.log.mvp.contract.PlanAddRoadbedContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanAddRoadbedPresenter_Factory implements Factory<PlanAddRoadbedPresenter> {
  private final Provider<PlanAddRoadbedContract.Model> modelProvider;

  private final Provider<PlanAddRoadbedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanAddRoadbedPresenter_Factory(
      Provider<PlanAddRoadbedContract.Model> modelProvider,
      Provider<PlanAddRoadbedContract.View> rootViewProvider,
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
  public PlanAddRoadbedPresenter get() {
    // The constructor receives only model and view. The remaining three fields are written
    // afterwards, so they are not yet set by this factory while the constructor runs.
    PlanAddRoadbedPresenter instance = new PlanAddRoadbedPresenter(modelProvider.get(), rootViewProvider.get());
    // The providers are queried fresh on each get(). Sharing of these objects between presenters
    // is decided by the providers' own scoping.
    PlanAddRoadbedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlanAddRoadbedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlanAddRoadbedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PlanAddRoadbedPresenter_Factory create(
      Provider<PlanAddRoadbedContract.Model> modelProvider,
      Provider<PlanAddRoadbedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlanAddRoadbedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field assignment entirely. A presenter made this way lacks the three values that get()
   * sets until the members injector is applied to it.
   */
  public static PlanAddRoadbedPresenter newInstance(PlanAddRoadbedContract.Model model, PlanAddRoadbedContract.View rootView) {
    return new PlanAddRoadbedPresenter(model, rootView);
  }
}
