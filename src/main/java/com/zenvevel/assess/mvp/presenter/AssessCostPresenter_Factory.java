/*
 * Builds AssessCostPresenter objects on request. The constructor stores five providers. Each get
 * call pulls a model and a view to run the presenter constructor, then pulls an error handler, the
 * Application and an AppManager and writes them into the new presenter through the static setters
 * of AssessCostPresenter_MembersInjector. The fields are written only after the constructor
 * returns, so the presenter constructor cannot rely on them.
 */
package com.zenvevel.assess.mvp.presenter;

import android.app.Application;

import com.zenvevel.assess.mvp.contract.AssessCostContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AssessCostPresenter_Factory
    implements Factory<AssessCostPresenter> {
  private final Provider<AssessCostContract.Model> modelProvider;

  private final Provider<AssessCostContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AssessCostPresenter_Factory(
      Provider<AssessCostContract.Model> modelProvider,
      Provider<AssessCostContract.View> rootViewProvider,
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
  public AssessCostPresenter get() {
    // Every provider is asked again on each call, so whether presenters share a model or view
    // depends on how those providers are scoped; Java evaluates the model argument before the
    // view.
    AssessCostPresenter instance = new AssessCostPresenter(modelProvider.get(), rootViewProvider.get());
    // The three fields are set in this fixed order, and each value is stored as returned, with no
    // null check here.
    AssessCostPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AssessCostPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AssessCostPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AssessCostPresenter_Factory create(
      Provider<AssessCostContract.Model> modelProvider,
      Provider<AssessCostContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AssessCostPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips the three field setters, so a presenter built here lacks its error handler, Application
   * and AppManager until a caller injects them.
   */
  public static AssessCostPresenter newInstance(AssessCostContract.Model model, AssessCostContract.View rootView) {
    return new AssessCostPresenter(model, rootView);
  }
}
