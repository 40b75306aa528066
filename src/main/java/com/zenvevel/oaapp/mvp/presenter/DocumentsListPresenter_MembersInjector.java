/*
 * Injects the error handler, application and app manager into an existing DocumentsListPresenter.
 * injectMembers obtains each value from its provider and calls the matching static setter.
 * DocumentsListPresenter_Factory uses those same setters right after construction, which keeps the
 * two injection paths identical.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocumentsListPresenter_MembersInjector implements MembersInjector<DocumentsListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DocumentsListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DocumentsListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DocumentsListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DocumentsListPresenter instance) {
    // Every call fetches new values and writes them over the current fields. Injecting the same
    // presenter twice therefore replaces its dependencies.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes straight to the field with no validation. The field must be visible from this package
   * for this to compile.
   */
  public static void injectMErrorHandler(DocumentsListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DocumentsListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Static so the factory can call it directly, without creating an injector.
   */
  public static void injectMAppManager(DocumentsListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
