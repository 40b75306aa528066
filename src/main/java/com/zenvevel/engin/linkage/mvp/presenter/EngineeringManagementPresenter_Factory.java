/*
 * Creates EngineeringManagementPresenter objects for Dagger. get() hands the
 * EngineeringManagementContract model and view to the constructor. It then assigns the
 * RxErrorHandler, Application and AppManager fields with the static helpers of
 * EngineeringManagementPresenter_MembersInjector. No instance is kept, so two get() calls give two
 * presenters, each holding whatever its providers returned at that moment.
 */
package com.zenvevel.engin.linkage.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.linkage.mvp.contract.EngineeringManagementContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EngineeringManagementPresenter_Factory implements Factory<EngineeringManagementPresenter> {
  private final Provider<EngineeringManagementContract.Model> modelProvider;

  private final Provider<EngineeringManagementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * All five providers are stored as given with no null checks, so a null provider fails only when
   * get() reaches it.
   */
  private final Provider<AppManager> mAppManagerProvider;

  public EngineeringManagementPresenter_Factory(
      Provider<EngineeringManagementContract.Model> modelProvider,
      Provider<EngineeringManagementContract.View> rootViewProvider,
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
  public EngineeringManagementPresenter get() {
    // The model is fetched first and then the view; field injection happens only after the
    // constructor returns.
    EngineeringManagementPresenter instance = new EngineeringManagementPresenter(modelProvider.get(), rootViewProvider.get());
    EngineeringManagementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EngineeringManagementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EngineeringManagementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; no value is requested until get().
   */
  public static EngineeringManagementPresenter_Factory create(
      Provider<EngineeringManagementContract.Model> modelProvider,
      Provider<EngineeringManagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EngineeringManagementPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips the three field-injection steps, so a presenter made here has no error handler,
   * Application or AppManager until they are set.
   */
  public static EngineeringManagementPresenter newInstance(EngineeringManagementContract.Model model,
      EngineeringManagementContract.View rootView) {
    return new EngineeringManagementPresenter(model, rootView);
  }
}
