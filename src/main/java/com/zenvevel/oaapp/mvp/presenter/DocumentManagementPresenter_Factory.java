/*
 * Produces DocumentManagementPresenter objects. get obtains a model and a view from their
 * providers, runs the constructor, and then sets the error handler, Application and AppManager
 * through the static setters of DocumentManagementPresenter_MembersInjector. The factory keeps one
 * provider per dependency and calls each of them once per get. newInstance covers only
 * construction, leaving field injection to the caller.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.zenvevel.oaapp.mvp.contract.DocumentManagementContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocumentManagementPresenter_Factory implements Factory<DocumentManagementPresenter> {
  private final Provider<DocumentManagementContract.Model> modelProvider;

  private final Provider<DocumentManagementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the five providers unchanged and does not check them, so a missing provider only fails
   * once get is called.
   */
  public DocumentManagementPresenter_Factory(Provider<DocumentManagementContract.Model> modelProvider,
      Provider<DocumentManagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DocumentManagementPresenter get() {
    // The model provider is asked before the view provider because arguments are evaluated left to
    // right. The field values are fetched only after the constructor returns, so the constructor
    // cannot use them.
    DocumentManagementPresenter instance = new DocumentManagementPresenter(modelProvider.get(), rootViewProvider.get());
    // This follows the same order as the injector's injectMembers, so a presenter from this
    // factory matches one injected there.
    DocumentManagementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DocumentManagementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DocumentManagementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DocumentManagementPresenter_Factory create(
      Provider<DocumentManagementContract.Model> modelProvider,
      Provider<DocumentManagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DocumentManagementPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The result has no error handler, Application or AppManager until the caller sets them, for
   * example through the injector's static methods.
   */
  public static DocumentManagementPresenter newInstance(DocumentManagementContract.Model model,
      DocumentManagementContract.View rootView) {
    return new DocumentManagementPresenter(model, rootView);
  }
}
