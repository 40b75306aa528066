/*
 * Produces ApplyManagementPresenter instances. The model and root view are passed to the
 * constructor. The error handler, the Application and the AppManager are then attached as fields
 * using ApplyManagementPresenter_MembersInjector's static helpers. Provider references are stored
 * once at construction, and every get call asks all five providers for values, returning a newly
 * built presenter each time rather than a cached one.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.ApplyManagementContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyManagementPresenter_Factory implements Factory<ApplyManagementPresenter> {
  private final Provider<ApplyManagementContract.Model> modelProvider;

  private final Provider<ApplyManagementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApplyManagementPresenter_Factory(
      Provider<ApplyManagementContract.Model> modelProvider,
      Provider<ApplyManagementContract.View> rootViewProvider,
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
  public ApplyManagementPresenter get() {
    // The model and view are the only constructor arguments, fetched in that order.
    ApplyManagementPresenter instance =
        new ApplyManagementPresenter(modelProvider.get(), rootViewProvider.get());
    // These three assignments need the instance built above and run in a fixed order: error
    // handler, Application, AppManager.
    ApplyManagementPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ApplyManagementPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ApplyManagementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the providers are stored but not called.
   */
  public static ApplyManagementPresenter_Factory create(
      Provider<ApplyManagementContract.Model> modelProvider,
      Provider<ApplyManagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ApplyManagementPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter through the constructor alone, so this method leaves its error handler,
   * Application and AppManager fields unset; a separate injectMembers call is needed for those.
   */
  public static ApplyManagementPresenter newInstance(
      ApplyManagementContract.Model model, ApplyManagementContract.View rootView) {
    return new ApplyManagementPresenter(model, rootView);
  }
}
