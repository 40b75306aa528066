/*
 * Creates TeamMeasurePresenter objects for Dagger in two stages. First the model and view
 * providers feed the constructor. Then the error handler, application and app manager are written
 * as fields through TeamMeasurePresenter_MembersInjector's static helpers. Every get() asks each
 * of the five stored providers once, and newInstance offers the constructor step alone.
 */
package com.zenvevel.engin.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.mvp.contract.TeamMeasureContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamMeasurePresenter_Factory implements Factory<TeamMeasurePresenter> {
  private final Provider<TeamMeasureContract.Model> modelProvider;

  private final Provider<TeamMeasureContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TeamMeasurePresenter_Factory(
      Provider<TeamMeasureContract.Model> modelProvider,
      Provider<TeamMeasureContract.View> rootViewProvider,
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
  public TeamMeasurePresenter get() {
    // Construction comes before field injection, so mErrorHandler, mApplication and mAppManager
    // are still unset while the constructor runs.
    TeamMeasurePresenter instance = new TeamMeasurePresenter(modelProvider.get(), rootViewProvider.get());
    TeamMeasurePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TeamMeasurePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TeamMeasurePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TeamMeasurePresenter_Factory create(
      Provider<TeamMeasureContract.Model> modelProvider,
      Provider<TeamMeasureContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // No provider is called here; the dependencies are resolved lazily in get().
    return new TeamMeasurePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static TeamMeasurePresenter newInstance(TeamMeasureContract.Model model,
      TeamMeasureContract.View rootView) {
    // Returns a presenter whose three injected fields are empty, and the caller must fill them
    // afterwards.
    return new TeamMeasurePresenter(model, rootView);
  }
}
