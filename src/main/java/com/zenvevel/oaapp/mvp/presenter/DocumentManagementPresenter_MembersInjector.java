/*
 * Sets the error handler, Application and AppManager fields of a DocumentManagementPresenter that
 * already exists. Each field is backed by its own provider and its own static setter.
 * injectMembers asks each provider once and passes the value on, in the order error handler,
 * Application, AppManager. DocumentManagementPresenter_Factory calls these same setters after
 * construction, so field assignment behaves the same on both paths.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocumentManagementPresenter_MembersInjector implements MembersInjector<DocumentManagementPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only records the providers, so building the injector does not yet create any dependency.
   */
  public DocumentManagementPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DocumentManagementPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DocumentManagementPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DocumentManagementPresenter instance) {
    // Each call fetches new values from all three providers, so calling it twice on one presenter
    // replaces every field with the providers' latest results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so the field must be visible within this package.
   */
  public static void injectMErrorHandler(DocumentManagementPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DocumentManagementPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Replaces any AppManager the presenter already holds.
   */
  public static void injectMAppManager(DocumentManagementPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
