/*
 * Builds a RankPresenter on demand for Dagger's Factory interface. It first passes a model and a
 * view to the constructor, then assigns the error handler, Application and AppManager fields
 * through RankPresenter_MembersInjector's static setters. All five providers are stored at
 * construction, but their values are fetched only when get() is called. newInstance gives the
 * constructor step without any field assignment.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.RankContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankPresenter_Factory implements Factory<RankPresenter> {
  private final Provider<RankContract.Model> modelProvider;

  private final Provider<RankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RankPresenter_Factory(
      Provider<RankContract.Model> modelProvider,
      Provider<RankContract.View> rootViewProvider,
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
  public RankPresenter get() {
    // Returns a newly built presenter on every call, and this factory keeps no copy of it.
    RankPresenter instance =
        new RankPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor, so the presenter cannot depend on these fields while it is being
    // constructed. The providers are read in the order error handler, Application, AppManager.
    RankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RankPresenter_Factory create(
      Provider<RankContract.Model> modelProvider,
      Provider<RankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RankPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the error handler, Application and AppManager unassigned by this code. A caller must
   * inject them separately, for example with RankPresenter_MembersInjector.
   */
  public static RankPresenter newInstance(
      RankContract.Model model, RankContract.View rootView) {
    return new RankPresenter(model, rootView);
  }
}
