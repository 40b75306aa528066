/*
 * Builds a DocumentDetailPresenter in two steps: its constructor takes a model and a view, then
 * three more fields are set through the static setters of DocumentDetailPresenter_MembersInjector.
 * Five providers, kept from construction, supply every value. Each call to get repeats the whole
 * sequence, so one get makes five provider calls and two gets make ten.
 */
package com.zenvevel.projectmanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.projectmanage.mvp.contract.DocumentDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentDetailPresenter_Factory implements Factory<DocumentDetailPresenter> {
  private final Provider<DocumentDetailContract.Model> modelProvider;

  private final Provider<DocumentDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DocumentDetailPresenter_Factory(Provider<DocumentDetailContract.Model> modelProvider,
      Provider<DocumentDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Order matters: the fields can only be set on an object that exists, so construction comes
  // first. Each setter then overwrites whatever the constructor left in that field.
  @Override
  public DocumentDetailPresenter get() {
    DocumentDetailPresenter instance = new DocumentDetailPresenter(modelProvider.get(), rootViewProvider.get());
    DocumentDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DocumentDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DocumentDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DocumentDetailPresenter_Factory create(
      Provider<DocumentDetailContract.Model> modelProvider,
      Provider<DocumentDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DocumentDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Skips field injection entirely, so the error handler, application and app manager fields hold
  // only what the constructor gave them until a caller runs the injector's setters.
  public static DocumentDetailPresenter newInstance(DocumentDetailContract.Model model,
      DocumentDetailContract.View rootView) {
    return new DocumentDetailPresenter(model, rootView);
  }
}
