/*
 * Creates DocumentPresenter objects: get calls the constructor with a model and a view from their
 * providers, then sets the error handler, application and app manager through
 * DocumentPresenter_MembersInjector's static setters. All five providers are fixed at construction
 * and consulted again on every get. Each returned presenter therefore holds whatever those
 * providers yield at that moment, shared or fresh.
 */
package com.zenvevel.projectmanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.projectmanage.mvp.contract.DocumentContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentPresenter_Factory implements Factory<DocumentPresenter> {
  private final Provider<DocumentContract.Model> modelProvider;

  private final Provider<DocumentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // A null provider is stored as is and only fails, with a NullPointerException, the first time
  // get runs.
  public DocumentPresenter_Factory(Provider<DocumentContract.Model> modelProvider,
      Provider<DocumentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Construction must come before the setters, since the fields belong to the new instance.
  @Override
  public DocumentPresenter get() {
    DocumentPresenter instance = new DocumentPresenter(modelProvider.get(), rootViewProvider.get());
    DocumentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DocumentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DocumentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DocumentPresenter_Factory create(Provider<DocumentContract.Model> modelProvider,
      Provider<DocumentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DocumentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Returns a presenter with no field injection, so only the model and view are supplied; the
  // three other fields need the injector's setters.
  public static DocumentPresenter newInstance(DocumentContract.Model model,
      DocumentContract.View rootView) {
    return new DocumentPresenter(model, rootView);
  }
}
