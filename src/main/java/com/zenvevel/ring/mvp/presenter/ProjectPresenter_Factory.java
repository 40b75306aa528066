/*
 * Supplies new ProjectPresenter instances whenever the dependency graph asks for one. Five
 * providers are held from construction. get first builds the presenter from a model and a view,
 * then passes the error handler, application and app manager to ProjectPresenter_MembersInjector's
 * static setters. Because those three fields are written only after the constructor returns, the
 * constructor cannot rely on them.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.zenvevel.ring.mvp.contract.ProjectContract;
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

  /**
   * Only stores the providers; nothing is fetched yet, so a provider that would fail does so
   * later, inside get.
   */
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
    // A fresh presenter on every call; each of the five providers is called exactly once per get.
    ProjectPresenter instance = new ProjectPresenter(modelProvider.get(), rootViewProvider.get());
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
   * Plain construction with no injected fields, for callers that pass the model and view
   * themselves and handle the remaining fields separately.
   */
  public static ProjectPresenter newInstance(ProjectContract.Model model,
      ProjectContract.View rootView) {
    return new ProjectPresenter(model, rootView);
  }
}
