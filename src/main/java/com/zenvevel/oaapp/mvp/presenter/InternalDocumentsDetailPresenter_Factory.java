/*
 * Produces InternalDocumentsDetailPresenter objects. get calls the model and view providers to
 * build the presenter. It then writes mErrorHandler, mApplication and mAppManager through the
 * static setters in InternalDocumentsDetailPresenter_MembersInjector. Providers are held from
 * construction and resolved anew on each get, so every call returns a separate presenter.
 * newInstance builds one that has none of those three fields set.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.zenvevel.oaapp.mvp.contract.InternalDocumentsDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InternalDocumentsDetailPresenter_Factory implements Factory<InternalDocumentsDetailPresenter> {
  private final Provider<InternalDocumentsDetailContract.Model> modelProvider;

  private final Provider<InternalDocumentsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Captures the providers without resolving any, so missing dependencies only surface when get is
   * called.
   */
  public InternalDocumentsDetailPresenter_Factory(
      Provider<InternalDocumentsDetailContract.Model> modelProvider,
      Provider<InternalDocumentsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InternalDocumentsDetailPresenter get() {
    // Model and view are constructor arguments and are therefore obtained first; the other three
    // values can only be written once the object exists.
    InternalDocumentsDetailPresenter instance = new InternalDocumentsDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The presenter's constructor has already finished by this point and so cannot use
    // mErrorHandler, mApplication or mAppManager; they are assigned here in that order.
    InternalDocumentsDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InternalDocumentsDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InternalDocumentsDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it performs no checks and calls no provider.
   */
  public static InternalDocumentsDetailPresenter_Factory create(
      Provider<InternalDocumentsDetailContract.Model> modelProvider,
      Provider<InternalDocumentsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InternalDocumentsDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only invokes the constructor, leaving the error handler, application and app manager fields
   * unset by this path; InternalDocumentsDetailPresenter_MembersInjector supplies them when
   * needed.
   */
  public static InternalDocumentsDetailPresenter newInstance(
      InternalDocumentsDetailContract.Model model,
      InternalDocumentsDetailContract.View rootView) {
    return new InternalDocumentsDetailPresenter(model, rootView);
  }
}
