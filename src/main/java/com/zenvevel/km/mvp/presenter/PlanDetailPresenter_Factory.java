/*
 * Creates PlanDetailPresenter objects. Their model and view go in through the constructor, and the
 * error handler, application and app manager are then written as fields using the static setters
 * of PlanDetailPresenter_MembersInjector. All five providers are captured once at construction and
 * read only inside get(). newInstance offers the constructor step alone and leaves field injection
 * to the caller.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.PlanDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanDetailPresenter_Factory implements Factory<PlanDetailPresenter> {
  private final Provider<PlanDetailContract.Model> modelProvider;

  private final Provider<PlanDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanDetailPresenter_Factory(Provider<PlanDetailContract.Model> modelProvider,
      Provider<PlanDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Nothing is fetched while the providers are being stored. Reads happen only in get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PlanDetailPresenter get() {
    // get() allocates a new presenter each time. The model provider is queried before the view
    // provider because arguments are evaluated left to right.
    PlanDetailPresenter instance = new PlanDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters run only after the constructor has finished, so the PlanDetailPresenter
    // constructor sees all three fields still unset.
    PlanDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlanDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlanDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PlanDetailPresenter_Factory create(
      Provider<PlanDetailContract.Model> modelProvider,
      Provider<PlanDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlanDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * This path never touches the three injected fields, so they stay unset until the caller assigns
   * them, for example with the injector's static setters.
   */
  public static PlanDetailPresenter newInstance(PlanDetailContract.Model model,
      PlanDetailContract.View rootView) {
    return new PlanDetailPresenter(model, rootView);
  }
}
