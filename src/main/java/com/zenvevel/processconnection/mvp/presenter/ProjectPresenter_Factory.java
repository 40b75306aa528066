/*
 * Builds ProjectPresenter objects by first calling the constructor with a model and a view. It
 * then writes the error handler, application and app manager onto the new object through
 * ProjectPresenter_MembersInjector's static setters. All five providers are stored when the
 * factory is made, and each one is queried on every get, so each call yields a fresh presenter
 * from the providers' current output. create and newInstance offer static ways to build the
 * factory, or just a presenter, directly.
 */
package com.zenvevel.processconnection.mvp.presenter;

import android.app.Application;

import com.zenvevel.processconnection.mvp.contract.ProjectContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectPresenter_Factory implements Factory<ProjectPresenter> {
  private final Provider<ProjectContract.Model> modelProvider;

  private final Provider<ProjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectPresenter_Factory(Provider<ProjectContract.Model> modelProvider,
      Provider<ProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ProjectPresenter get() {
    // Since the three fields are written only after construction, ProjectPresenter's constructor
    // cannot depend on mErrorHandler, mApplication or mAppManager.
    ProjectPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ProjectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProjectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProjectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProjectPresenter_Factory create(Provider<ProjectContract.Model> modelProvider,
      Provider<ProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProjectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only constructs; the returned presenter lacks its three injected fields until a members
   * injector or the static setters supply them.
   */
  public static ProjectPresenter newInstance(ProjectContract.Model model,
      ProjectContract.View rootView) {
    return new ProjectPresenter(model, rootView);
  }
}
