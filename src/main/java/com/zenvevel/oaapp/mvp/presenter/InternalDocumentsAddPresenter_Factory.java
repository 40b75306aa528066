/*
 * Supplies InternalDocumentsAddPresenter objects to Dagger. get passes the model and view from
 * their providers to the constructor. It then fills the error handler, application and app manager
 * fields through InternalDocumentsAddPresenter_MembersInjector's static setters. No provider is
 * called before get, and each get call produces a new presenter. newInstance constructs one
 * without the three field assignments.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.zenvevel.oaapp.mvp.contract.InternalDocumentsAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InternalDocumentsAddPresenter_Factory implements Factory<InternalDocumentsAddPresenter> {
  private final Provider<InternalDocumentsAddContract.Model> modelProvider;

  private final Provider<InternalDocumentsAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; a provider that cannot deliver its value first fails when get runs.
   */
  public InternalDocumentsAddPresenter_Factory(
      Provider<InternalDocumentsAddContract.Model> modelProvider,
      Provider<InternalDocumentsAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InternalDocumentsAddPresenter get() {
    // The constructor receives only model and view, so those two are resolved first and everything
    // else is assigned afterwards.
    InternalDocumentsAddPresenter instance = new InternalDocumentsAddPresenter(modelProvider.get(), rootViewProvider.get());
    // Because these fields are set after construction, the presenter's constructor sees
    // mErrorHandler, mApplication and mAppManager unset; assignment order is error handler,
    // application, app manager.
    InternalDocumentsAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InternalDocumentsAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InternalDocumentsAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Thin static wrapper over the constructor with no extra logic.
   */
  public static InternalDocumentsAddPresenter_Factory create(
      Provider<InternalDocumentsAddContract.Model> modelProvider,
      Provider<InternalDocumentsAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InternalDocumentsAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor; the three injected fields are not touched here and need
   * InternalDocumentsAddPresenter_MembersInjector if the caller relies on them.
   */
  public static InternalDocumentsAddPresenter newInstance(
      InternalDocumentsAddContract.Model model, InternalDocumentsAddContract.View rootView) {
    return new InternalDocumentsAddPresenter(model, rootView);
  }
}
