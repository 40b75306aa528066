/*
 * Supplies DocumentsTextContentPresenter instances. Each call to get builds a presenter from the
 * model and view providers, then assigns the error handler, application and app manager through
 * DocumentsTextContentPresenter_MembersInjector's static setters, and returns it. Nothing is
 * cached, so repeated calls give separate presenters, and any sharing of dependencies comes from
 * the providers.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.zenvevel.oaapp.mvp.contract.DocumentsTextContentContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocumentsTextContentPresenter_Factory implements Factory<DocumentsTextContentPresenter> {
  private final Provider<DocumentsTextContentContract.Model> modelProvider;

  private final Provider<DocumentsTextContentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DocumentsTextContentPresenter_Factory(
      Provider<DocumentsTextContentContract.Model> modelProvider,
      Provider<DocumentsTextContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DocumentsTextContentPresenter get() {
    // The presenter must exist before the setters that follow can write its fields. The model is
    // resolved before the view.
    DocumentsTextContentPresenter instance = new DocumentsTextContentPresenter(modelProvider.get(), rootViewProvider.get());
    // These three assignments come after the constructor, so code in the constructor sees none of
    // these dependencies set by this factory.
    DocumentsTextContentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DocumentsTextContentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DocumentsTextContentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only keeps references to the providers. Resolution of every dependency is deferred until get.
   */
  public static DocumentsTextContentPresenter_Factory create(
      Provider<DocumentsTextContentContract.Model> modelProvider,
      Provider<DocumentsTextContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DocumentsTextContentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Produces a presenter with constructor dependencies only. The error handler, application and
   * app manager remain unassigned unless the caller injects them.
   */
  public static DocumentsTextContentPresenter newInstance(
      DocumentsTextContentContract.Model model, DocumentsTextContentContract.View rootView) {
    return new DocumentsTextContentPresenter(model, rootView);
  }
}
