/*
 * Supplies LenRankPresenter objects to the dependency graph. Each get() builds a new presenter
 * from the LenRankContract model and view, then completes it with the error handler, Application
 * and AppManager via the static setters of LenRankPresenter_MembersInjector. Nothing is resolved
 * when the factory itself is made; the providers are only queried inside get().
 */
package com.zenvevel.processconnection.mvp.presenter;

import android.app.Application;

import com.zenvevel.processconnection.mvp.contract.LenRankContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LenRankPresenter_Factory implements Factory<LenRankPresenter> {
  private final Provider<LenRankContract.Model> modelProvider;

  private final Provider<LenRankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LenRankPresenter_Factory(Provider<LenRankContract.Model> modelProvider,
      Provider<LenRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LenRankPresenter get() {
    // The model is fetched before the view, and both before any field injection, so the
    // constructor cannot depend on the three injected fields.
    LenRankPresenter instance = new LenRankPresenter(modelProvider.get(), rootViewProvider.get());
    LenRankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LenRankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LenRankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only captures the five providers; none of them is called here.
   */
  public static LenRankPresenter_Factory create(Provider<LenRankContract.Model> modelProvider,
      Provider<LenRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LenRankPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path: no provider is touched, and the injected fields stay unassigned until
   * someone calls the LenRankPresenter_MembersInjector setters.
   */
  public static LenRankPresenter newInstance(LenRankContract.Model model,
      LenRankContract.View rootView) {
    return new LenRankPresenter(model, rootView);
  }
}
