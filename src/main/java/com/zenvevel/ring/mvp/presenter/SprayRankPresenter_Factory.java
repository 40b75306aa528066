/*
 * Produces SprayRankPresenter instances when the dependency graph needs one. Five providers are
 * kept from construction; get calls the presenter's constructor with a model and a view. It then
 * hands the error handler, application and app manager to SprayRankPresenter_MembersInjector's
 * static setters. The constructor runs before those assignments, so it cannot rely on those three
 * fields.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.zenvevel.ring.mvp.contract.SprayRankContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SprayRankPresenter_Factory implements Factory<SprayRankPresenter> {
  private final Provider<SprayRankContract.Model> modelProvider;

  private final Provider<SprayRankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are only saved here; none is called until get runs.
   */
  public SprayRankPresenter_Factory(Provider<SprayRankContract.Model> modelProvider,
      Provider<SprayRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SprayRankPresenter get() {
    // Creates a distinct presenter each time, calling each provider once; sharing of the returned
    // values depends on the providers.
    SprayRankPresenter instance = new SprayRankPresenter(modelProvider.get(), rootViewProvider.get());
    SprayRankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SprayRankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SprayRankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SprayRankPresenter_Factory create(
      Provider<SprayRankContract.Model> modelProvider,
      Provider<SprayRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SprayRankPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without touching any provider or setter, so its three injected fields
   * still need to be supplied elsewhere.
   */
  public static SprayRankPresenter newInstance(SprayRankContract.Model model,
      SprayRankContract.View rootView) {
    return new SprayRankPresenter(model, rootView);
  }
}
