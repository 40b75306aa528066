/*
 * Produces BusinessManagementPresenter objects wired to a model and a view from
 * BusinessManagementContract. get() first builds the presenter from the model and root view
 * providers. It then sets the error handler, Application and AppManager fields through
 * BusinessManagementPresenter_MembersInjector, in that order. The five providers are held for the
 * factory's lifetime and queried anew on every get(), so each call returns a separate presenter.
 */
package com.zenvevel.engin.linkage.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.linkage.mvp.contract.BusinessManagementContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessManagementPresenter_Factory implements Factory<BusinessManagementPresenter> {
  /**
   * The model and root view go to the constructor; the three providers below are used only for
   * field injection afterwards.
   */
  private final Provider<BusinessManagementContract.Model> modelProvider;

  private final Provider<BusinessManagementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BusinessManagementPresenter_Factory(
      Provider<BusinessManagementContract.Model> modelProvider,
      Provider<BusinessManagementContract.View> rootViewProvider,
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
  public BusinessManagementPresenter get() {
    // mErrorHandler, mApplication and mAppManager are still null while the presenter's constructor
    // runs; only the three lines that follow set them.
    BusinessManagementPresenter instance = new BusinessManagementPresenter(modelProvider.get(), rootViewProvider.get());
    BusinessManagementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BusinessManagementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BusinessManagementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BusinessManagementPresenter_Factory create(
      Provider<BusinessManagementContract.Model> modelProvider,
      Provider<BusinessManagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BusinessManagementPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from an explicit model and view with no field injection, leaving the error
   * handler, Application and AppManager unset.
   */
  public static BusinessManagementPresenter newInstance(BusinessManagementContract.Model model,
      BusinessManagementContract.View rootView) {
    return new BusinessManagementPresenter(model, rootView);
  }
}
