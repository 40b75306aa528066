/*
 * Assigns the error handler, application and app manager fields of an InternalDocumentsPresenter
 * that already exists. injectMembers pulls one value from each provider and passes it to a static
 * setter that writes the field. InternalDocumentsPresenter_Factory calls the same setters with
 * values it has resolved itself.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InternalDocumentsPresenter_MembersInjector implements MembersInjector<InternalDocumentsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InternalDocumentsPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Same as the constructor; the injector asks its providers on every injectMembers call.
   */
  public static MembersInjector<InternalDocumentsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InternalDocumentsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(InternalDocumentsPresenter instance) {
    // All three providers are called once per injection, so whether objects are shared across
    // presenters depends on the providers.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * No null check; the value is written straight into a field this package must be able to reach.
   */
  public static void injectMErrorHandler(InternalDocumentsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(InternalDocumentsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(InternalDocumentsPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
