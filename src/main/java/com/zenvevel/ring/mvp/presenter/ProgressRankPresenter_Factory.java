/*
 * Builds ProgressRankPresenter objects on demand for the dependency graph. The constructor only
 * stores five providers, and each get call pulls a model and a view to construct the presenter. It
 * then pulls three more values that ProgressRankPresenter_MembersInjector's static setters write
 * into the presenter's fields. Construction always comes first, so those fields are not yet set
 * while the presenter's own constructor runs.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.zenvevel.ring.mvp.contract.ProgressRankContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressRankPresenter_Factory implements Factory<ProgressRankPresenter> {
  private final Provider<ProgressRankContract.Model> modelProvider;

  private final Provider<ProgressRankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until get is invoked.
   */
  public ProgressRankPresenter_Factory(Provider<ProgressRankContract.Model> modelProvider,
      Provider<ProgressRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ProgressRankPresenter get() {
    // Each call produces a new presenter and asks every provider once; whether the values behind
    // them are shared depends on the providers themselves.
    ProgressRankPresenter instance = new ProgressRankPresenter(modelProvider.get(), rootViewProvider.get());
    ProgressRankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProgressRankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProgressRankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProgressRankPresenter_Factory create(
      Provider<ProgressRankContract.Model> modelProvider,
      Provider<ProgressRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProgressRankPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses the providers and the field setters, so a presenter made here lacks its error
   * handler, application and app manager until something injects them.
   */
  public static ProgressRankPresenter newInstance(ProgressRankContract.Model model,
      ProgressRankContract.View rootView) {
    return new ProgressRankPresenter(model, rootView);
  }
}
