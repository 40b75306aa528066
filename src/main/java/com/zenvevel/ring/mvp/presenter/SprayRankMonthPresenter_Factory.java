/*
 * Creates SprayRankMonthPresenter objects for the dependency graph on request. The constructor
 * records five providers, and get uses two of them to call the presenter's constructor with a
 * model and a view. The other three supply the error handler, application and app manager, which
 * SprayRankMonthPresenter_MembersInjector's static setters then store on the new object. The
 * presenter therefore exists briefly without those fields.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.zenvevel.ring.mvp.contract.SprayRankMonthContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SprayRankMonthPresenter_Factory implements Factory<SprayRankMonthPresenter> {
  private final Provider<SprayRankMonthContract.Model> modelProvider;

  private final Provider<SprayRankMonthContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Retains the providers as given; resolving any dependency is deferred until get.
   */
  public SprayRankMonthPresenter_Factory(Provider<SprayRankMonthContract.Model> modelProvider,
      Provider<SprayRankMonthContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SprayRankMonthPresenter get() {
    // Every get returns a separate presenter built from freshly requested values; reuse of the
    // underlying objects is up to the providers.
    SprayRankMonthPresenter instance = new SprayRankMonthPresenter(modelProvider.get(), rootViewProvider.get());
    SprayRankMonthPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SprayRankMonthPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SprayRankMonthPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SprayRankMonthPresenter_Factory create(
      Provider<SprayRankMonthContract.Model> modelProvider,
      Provider<SprayRankMonthContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SprayRankMonthPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs the presenter from the given model and view only; the error handler, application
   * and app manager are left for separate injection.
   */
  public static SprayRankMonthPresenter newInstance(SprayRankMonthContract.Model model,
      SprayRankMonthContract.View rootView) {
    return new SprayRankMonthPresenter(model, rootView);
  }
}
