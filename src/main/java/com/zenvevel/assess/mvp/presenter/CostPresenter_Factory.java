/*
 * Creates CostPresenter objects on request. Each get call builds the presenter from a model and a
 * view taken from two of the five stored providers, then fills three fields through
 * CostPresenter_MembersInjector's static setters using the error handler, Application and
 * AppManager providers. Because the setters run after construction, the presenter constructor
 * cannot depend on those fields.
 */
package com.zenvevel.assess.mvp.presenter;

import android.app.Application;

import com.zenvevel.assess.mvp.contract.CostContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CostPresenter_Factory implements Factory<CostPresenter> {
  private final Provider<CostContract.Model> modelProvider;

  private final Provider<CostContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CostPresenter_Factory(
      Provider<CostContract.Model> modelProvider,
      Provider<CostContract.View> rootViewProvider,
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
  public CostPresenter get() {
    // The providers are queried on each get call, so whether two presenters share a model or view
    // depends on the providers' scoping; the model argument is evaluated first.
    CostPresenter instance = new CostPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in a fixed order and stored as the providers return them, with no null
    // check.
    CostPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CostPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CostPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CostPresenter_Factory create(
      Provider<CostContract.Model> modelProvider,
      Provider<CostContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CostPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so the error handler, Application and AppManager fields remain
   * unset until a caller injects them.
   */
  public static CostPresenter newInstance(CostContract.Model model, CostContract.View rootView) {
    return new CostPresenter(model, rootView);
  }
}
