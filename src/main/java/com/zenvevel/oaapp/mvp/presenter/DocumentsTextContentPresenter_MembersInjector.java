/*
 * Completes a DocumentsTextContentPresenter by assigning its error handler, application and app
 * manager fields. injectMembers draws each value from its provider and delegates to a static
 * setter. The factory calls those setters itself after construction, so both routes write the
 * fields in the same order: error handler, application, then app manager.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocumentsTextContentPresenter_MembersInjector implements MembersInjector<DocumentsTextContentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DocumentsTextContentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DocumentsTextContentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DocumentsTextContentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DocumentsTextContentPresenter instance) {
    // Providers are queried on each call, and the results overwrite the current field values. A
    // second call on the same presenter replaces the earlier dependencies.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field as given, with no null check. The presenter's field must not be private,
   * since this class writes it directly.
   */
  public static void injectMErrorHandler(DocumentsTextContentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DocumentsTextContentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Static so callers such as the factory can set this field without an injector instance.
   */
  public static void injectMAppManager(DocumentsTextContentPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
