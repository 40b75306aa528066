/*
 * Builds AnnualPlanDetailPresenter objects through Dagger's Factory interface. Five Providers are
 * held. get() passes the model and the view into the constructor, then sets the error handler,
 * Application and AppManager fields through the static helpers of
 * AnnualPlanDetailPresenter_MembersInjector. create() wraps the constructor as a static call.
 * newInstance() builds a presenter with no field assignment at all.
 */
package com.zenvevel.safe.production.mvp.presenter;

import android.app.Application;

import com.zenvevel.safe.production.mvp.contract.AnnualPlanDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnualPlanDetailPresenter_Factory implements Factory<AnnualPlanDetailPresenter> {
  /**
   * None of the five provider fields is null-checked, so a null provider fails with a
   * NullPointerException only when get() calls it, not here.
   */
  private final Provider<AnnualPlanDetailContract.Model> modelProvider;

  private final Provider<AnnualPlanDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AnnualPlanDetailPresenter_Factory(Provider<AnnualPlanDetailContract.Model> modelProvider,
      Provider<AnnualPlanDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AnnualPlanDetailPresenter get() {
    // The constructor runs before the three field assignments below, so while it runs, this
    // factory has not yet set mErrorHandler, mApplication or mAppManager.
    AnnualPlanDetailPresenter instance =
        new AnnualPlanDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Each get() asks every provider once, in the order model, view, error handler, application,
    // app manager, and always returns a newly constructed presenter.
    AnnualPlanDetailPresenter_MembersInjector.injectMErrorHandler(instance,
        mErrorHandlerProvider.get());
    AnnualPlanDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AnnualPlanDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AnnualPlanDetailPresenter_Factory create(
      Provider<AnnualPlanDetailContract.Model> modelProvider,
      Provider<AnnualPlanDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new AnnualPlanDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only calls the constructor, so the three injected fields are not assigned here and must be set
   * separately, for example through injectMembers.
   */
  public static AnnualPlanDetailPresenter newInstance(
      AnnualPlanDetailContract.Model model, AnnualPlanDetailContract.View rootView) {
    return new AnnualPlanDetailPresenter(model, rootView);
  }
}
