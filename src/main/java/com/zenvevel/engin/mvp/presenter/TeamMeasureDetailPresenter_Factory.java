/*
 * Builds a fully wired TeamMeasureDetailPresenter for Dagger. The model and view go into the
 * constructor, then the error handler, application and app manager are set as fields through the
 * static helpers of TeamMeasureDetailPresenter_MembersInjector. The factory keeps the five
 * providers, and each get() call asks every one of them exactly once.
 */
package com.zenvevel.engin.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.mvp.contract.TeamMeasureDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamMeasureDetailPresenter_Factory implements Factory<TeamMeasureDetailPresenter> {
  /**
   * Supplies the first constructor argument; rootViewProvider supplies the second, in that order.
   */
  private final Provider<TeamMeasureDetailContract.Model> modelProvider;

  private final Provider<TeamMeasureDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TeamMeasureDetailPresenter_Factory(
      Provider<TeamMeasureDetailContract.Model> modelProvider,
      Provider<TeamMeasureDetailContract.View> rootViewProvider,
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
  public TeamMeasureDetailPresenter get() {
    // Constructor arguments are resolved first and the three fields are written only after the
    // constructor returns, so the presenter's constructor sees them still null and must not use
    // them.
    TeamMeasureDetailPresenter instance =
        new TeamMeasureDetailPresenter(modelProvider.get(), rootViewProvider.get());
    TeamMeasureDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TeamMeasureDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TeamMeasureDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so nothing is built until get() runs.
   */
  public static TeamMeasureDetailPresenter_Factory create(
      Provider<TeamMeasureDetailContract.Model> modelProvider,
      Provider<TeamMeasureDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TeamMeasureDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the caller must set mErrorHandler, mApplication and mAppManager
   * itself, for example through the MembersInjector, before the presenter relies on them.
   */
  public static TeamMeasureDetailPresenter newInstance(TeamMeasureDetailContract.Model model,
      TeamMeasureDetailContract.View rootView) {
    return new TeamMeasureDetailPresenter(model, rootView);
  }
}
