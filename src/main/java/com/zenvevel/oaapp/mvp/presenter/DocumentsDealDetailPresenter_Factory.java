/*
 * Creates DocumentsDealDetailPresenter objects for Dagger. The model and view go in through the
 * constructor, and the error handler, application and app manager are then written into the
 * presenter's fields by the static setters of DocumentsDealDetailPresenter_MembersInjector. Each
 * call to get draws a value from all five providers and returns a new presenter, so any sharing or
 * scoping comes from the providers, not from this class.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.zenvevel.oaapp.mvp.contract.DocumentsDealDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocumentsDealDetailPresenter_Factory implements Factory<DocumentsDealDetailPresenter> {
  private final Provider<DocumentsDealDetailContract.Model> modelProvider;

  private final Provider<DocumentsDealDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DocumentsDealDetailPresenter_Factory(Provider<DocumentsDealDetailContract.Model> modelProvider,
      Provider<DocumentsDealDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DocumentsDealDetailPresenter get() {
    // The presenter is constructed before any field is set, because the setters below need an
    // object to write into. The model provider is called before the view provider, so any side
    // effects in those providers run in that order.
    DocumentsDealDetailPresenter instance = new DocumentsDealDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // These fields are assigned only after the constructor returns, so the presenter's constructor
    // cannot rely on mErrorHandler, mApplication or mAppManager.
    DocumentsDealDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DocumentsDealDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DocumentsDealDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers and calls none of them, so no dependency is resolved until get
   * runs.
   */
  public static DocumentsDealDetailPresenter_Factory create(
      Provider<DocumentsDealDetailContract.Model> modelProvider,
      Provider<DocumentsDealDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DocumentsDealDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from a model and view the caller has already resolved. The three field
   * dependencies are not set here and stay unset unless the caller assigns them, for example
   * through the MembersInjector setters.
   */
  public static DocumentsDealDetailPresenter newInstance(
      DocumentsDealDetailContract.Model model, DocumentsDealDetailContract.View rootView) {
    return new DocumentsDealDetailPresenter(model, rootView);
  }
}
