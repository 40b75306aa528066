/*
 * Produces PlanProcessList2Presenter objects. get() passes the model and view from their providers
 * to the constructor, then hands the error handler, application and app manager to
 * PlanProcessList2Presenter_MembersInjector's static setters, which write them into the new
 * object. Providers are held unread until get(), and are read again on each call.
 */
package com.zenvevel.projectmanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.projectmanage.mvp.contract.PlanProcessList2Contract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanProcessList2Presenter_Factory implements Factory<PlanProcessList2Presenter> {
  private final Provider<PlanProcessList2Contract.Model> modelProvider;

  /**
   * The model and this view are the constructor's two arguments. The other three providers are
   * used only after construction.
   */
  private final Provider<PlanProcessList2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanProcessList2Presenter_Factory(Provider<PlanProcessList2Contract.Model> modelProvider,
      Provider<PlanProcessList2Contract.View> rootViewProvider,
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
  public PlanProcessList2Presenter get() {
    // Every get() makes a separate presenter, and none is cached by this factory.
    PlanProcessList2Presenter instance =
        new PlanProcessList2Presenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor has finished, so code inside the constructor sees none of these
    // three values from this factory.
    PlanProcessList2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlanProcessList2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlanProcessList2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PlanProcessList2Presenter_Factory create(
      Provider<PlanProcessList2Contract.Model> modelProvider,
      Provider<PlanProcessList2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    // Stores the providers without resolving them.
    return new PlanProcessList2Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor only: unlike get(), this does not inject the error handler, application or app
   * manager, so the caller has to supply them.
   */
  public static PlanProcessList2Presenter newInstance(PlanProcessList2Contract.Model model,
      PlanProcessList2Contract.View rootView) {
    return new PlanProcessList2Presenter(model, rootView);
  }
}
