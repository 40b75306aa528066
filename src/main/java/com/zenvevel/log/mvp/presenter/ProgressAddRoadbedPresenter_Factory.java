/*
 * Builds ProgressAddRoadbedPresenter objects for Dagger. get() asks the model and view providers
 * for the constructor arguments, then fills the error handler, application and app manager fields
 * through the static setters of ProgressAddRoadbedPresenter_MembersInjector. The five providers
 * are stored at construction and only queried inside get(). So each get() call builds a separate
 * presenter from whatever the providers return at that moment.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.zenvevel.log.mvp.contract.ProgressAddRoadbedContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressAddRoadbedPresenter_Factory implements Factory<ProgressAddRoadbedPresenter> {
  private final Provider<ProgressAddRoadbedContract.Model> modelProvider;

  private final Provider<ProgressAddRoadbedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgressAddRoadbedPresenter_Factory(
      Provider<ProgressAddRoadbedContract.Model> modelProvider,
      Provider<ProgressAddRoadbedContract.View> rootViewProvider,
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
  public ProgressAddRoadbedPresenter get() {
    // The presenter must exist before its fields can be set, so construction comes first; the
    // model provider is queried before the view provider.
    ProgressAddRoadbedPresenter instance = new ProgressAddRoadbedPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the same order as injectMembers (error handler, application, app manager),
    // and each provider is called once per get().
    ProgressAddRoadbedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProgressAddRoadbedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProgressAddRoadbedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProgressAddRoadbedPresenter_Factory create(
      Provider<ProgressAddRoadbedContract.Model> modelProvider,
      Provider<ProgressAddRoadbedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only keeps the providers; nothing is resolved until get() is called.
    return new ProgressAddRoadbedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static ProgressAddRoadbedPresenter newInstance(ProgressAddRoadbedContract.Model model,
      ProgressAddRoadbedContract.View view) {
    // Field injection is skipped: mErrorHandler, mApplication and mAppManager are not assigned
    // here, so a caller must set them, for example with the MembersInjector setters.
    return new ProgressAddRoadbedPresenter(model, view);
  }
}
