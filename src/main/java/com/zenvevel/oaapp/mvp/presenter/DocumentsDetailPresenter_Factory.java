/*
 * Produces DocumentsDetailPresenter instances in two stages. First the constructor receives the
 * contract's model and view. Then DocumentsDetailPresenter_MembersInjector's static setters assign
 * the error handler, application and app manager. get repeats both stages on every call and never
 * caches a result, so whether two presenters share dependencies depends only on what the providers
 * return.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.zenvevel.oaapp.mvp.contract.DocumentsDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocumentsDetailPresenter_Factory implements Factory<DocumentsDetailPresenter> {
  private final Provider<DocumentsDetailContract.Model> modelProvider;

  private final Provider<DocumentsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DocumentsDetailPresenter_Factory(Provider<DocumentsDetailContract.Model> modelProvider,
      Provider<DocumentsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DocumentsDetailPresenter get() {
    // Construction has to come first, because the field setters on the next lines need an existing
    // object. Model and view are requested in that order.
    DocumentsDetailPresenter instance = new DocumentsDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Until this and the next two lines run, the presenter's three injected fields hold nothing
    // from this factory, so its constructor must not use them.
    DocumentsDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DocumentsDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DocumentsDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without invoking them, so creating the factory triggers no dependency
   * lookups.
   */
  public static DocumentsDetailPresenter_Factory create(
      Provider<DocumentsDetailContract.Model> modelProvider,
      Provider<DocumentsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DocumentsDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with only the constructor arguments in place. The error handler,
   * application and app manager stay unassigned here.
   */
  public static DocumentsDetailPresenter newInstance(
      DocumentsDetailContract.Model model, DocumentsDetailContract.View rootView) {
    return new DocumentsDetailPresenter(model, rootView);
  }
}
