/*
 * Builds DocumentsListPresenter objects on request. get passes the model and view from their
 * providers to the constructor, then sets the error handler, application and app manager through
 * DocumentsListPresenter_MembersInjector's static setters. No instance is kept between calls, so
 * every call yields a separate presenter and asks all five providers again.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.zenvevel.oaapp.mvp.contract.DocumentsListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocumentsListPresenter_Factory implements Factory<DocumentsListPresenter> {
  private final Provider<DocumentsListContract.Model> modelProvider;

  private final Provider<DocumentsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DocumentsListPresenter_Factory(Provider<DocumentsListContract.Model> modelProvider,
      Provider<DocumentsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DocumentsListPresenter get() {
    // Both constructor arguments are resolved here, model first and then view, before any field
    // injection can take place.
    DocumentsListPresenter instance = new DocumentsListPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so these three fields are not yet available while the
    // presenter's constructor runs.
    DocumentsListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DocumentsListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DocumentsListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Captures the providers for later use. None of them is called until get is invoked.
   */
  public static DocumentsListPresenter_Factory create(
      Provider<DocumentsListContract.Model> modelProvider,
      Provider<DocumentsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DocumentsListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs a presenter from model and view alone. Its three injected fields are left for the
   * caller to set.
   */
  public static DocumentsListPresenter newInstance(DocumentsListContract.Model model,
      DocumentsListContract.View rootView) {
    return new DocumentsListPresenter(model, rootView);
  }
}
