/*
 * Creates InternalDocumentsPresenter objects for Dagger. get builds the presenter from the model
 * and view providers. It then sets the error handler, application and app manager fields via
 * InternalDocumentsPresenter_MembersInjector's static setters. Providers are resolved on every
 * get, never earlier, so each call returns a new presenter. newInstance skips the three field
 * assignments.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.zenvevel.oaapp.mvp.contract.InternalDocumentsContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InternalDocumentsPresenter_Factory implements Factory<InternalDocumentsPresenter> {
  private final Provider<InternalDocumentsContract.Model> modelProvider;

  private final Provider<InternalDocumentsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers only, so resolving a dependency and any failure from it happen inside get.
   */
  public InternalDocumentsPresenter_Factory(
      Provider<InternalDocumentsContract.Model> modelProvider,
      Provider<InternalDocumentsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InternalDocumentsPresenter get() {
    // Only model and view go through the constructor; they are resolved before the object exists,
    // the rest after.
    InternalDocumentsPresenter instance = new InternalDocumentsPresenter(modelProvider.get(), rootViewProvider.get());
    // Set after construction, so the constructor cannot read mErrorHandler, mApplication or
    // mAppManager; the order is error handler, application, app manager.
    InternalDocumentsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InternalDocumentsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InternalDocumentsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper over the constructor with no added behaviour.
   */
  public static InternalDocumentsPresenter_Factory create(
      Provider<InternalDocumentsContract.Model> modelProvider,
      Provider<InternalDocumentsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InternalDocumentsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls just the constructor, so the three injected fields are left unassigned by this route;
   * InternalDocumentsPresenter_MembersInjector fills them.
   */
  public static InternalDocumentsPresenter newInstance(InternalDocumentsContract.Model model,
      InternalDocumentsContract.View rootView) {
    return new InternalDocumentsPresenter(model, rootView);
  }
}
