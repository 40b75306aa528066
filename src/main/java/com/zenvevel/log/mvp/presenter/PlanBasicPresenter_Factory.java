/*
 * Returns a newly built PlanBasicPresenter from each get() call. The model and view from the
 * basic-plan contract's providers are handed to the constructor. The error handler, application
 * and app manager are then assigned via PlanBasicPresenter_MembersInjector's static methods.
 * Creating the factory only stores the five providers; they are resolved inside get().
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.zenvevel.log.mvp.contract.PlanBasicContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanBasicPresenter_Factory implements Factory<PlanBasicPresenter> {
  private final Provider<PlanBasicContract.Model> modelProvider;

  private final Provider<PlanBasicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanBasicPresenter_Factory(
      Provider<PlanBasicContract.Model> modelProvider,
      Provider<PlanBasicContract.View> rootViewProvider,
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
  public PlanBasicPresenter get() {
    // The constructor sees only model and view. The other three fields are filled in afterwards by
    // this method.
    PlanBasicPresenter instance = new PlanBasicPresenter(modelProvider.get(), rootViewProvider.get());
    // Providers are called again on every get(). Sharing of these instances across presenters
    // follows the providers' scoping, not this factory.
    PlanBasicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlanBasicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlanBasicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PlanBasicPresenter_Factory create(
      Provider<PlanBasicContract.Model> modelProvider,
      Provider<PlanBasicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlanBasicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without setting the three fields that get() assigns. Apply the members
   * injector before relying on them.
   */
  public static PlanBasicPresenter newInstance(PlanBasicContract.Model model, PlanBasicContract.View rootView) {
    return new PlanBasicPresenter(model, rootView);
  }
}
