/*
 * Supplies FinancialManagementPresenter instances. get() constructs one from the
 * FinancialManagementContract model and view providers, then injects RxErrorHandler, Application
 * and AppManager through the static setters of FinancialManagementPresenter_MembersInjector. Each
 * get() call asks every provider again and returns a new presenter. create() only packages the
 * providers, and newInstance() builds a presenter without the injected fields.
 */
package com.zenvevel.engin.linkage.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.linkage.mvp.contract.FinancialManagementContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FinancialManagementPresenter_Factory implements Factory<FinancialManagementPresenter> {
  /**
   * Feeds the constructor together with rootViewProvider; the other three providers are used only
   * for injection after construction.
   */
  private final Provider<FinancialManagementContract.Model> modelProvider;

  private final Provider<FinancialManagementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FinancialManagementPresenter_Factory(
      Provider<FinancialManagementContract.Model> modelProvider,
      Provider<FinancialManagementContract.View> rootViewProvider,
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
  public FinancialManagementPresenter get() {
    // The presenter is fully constructed before field injection, so its constructor sees null for
    // the three injected fields.
    FinancialManagementPresenter instance = new FinancialManagementPresenter(modelProvider.get(), rootViewProvider.get());
    FinancialManagementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FinancialManagementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FinancialManagementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * No provider value is read here; each is first requested when get() is called.
   */
  public static FinancialManagementPresenter_Factory create(
      Provider<FinancialManagementContract.Model> modelProvider,
      Provider<FinancialManagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FinancialManagementPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Use only when the caller sets the error handler, Application and AppManager itself, since
   * nothing here assigns them.
   */
  public static FinancialManagementPresenter newInstance(FinancialManagementContract.Model model,
      FinancialManagementContract.View rootView) {
    return new FinancialManagementPresenter(model, rootView);
  }
}
