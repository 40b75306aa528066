/*
 * Fills the error handler, application and app manager fields of an already constructed
 * DocumentsDealDetailPresenter. injectMembers takes one value from each stored provider and passes
 * it to the matching static setter. The factory calls those same setters directly after building a
 * presenter, so both paths set the fields the same way and in the same order.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DocumentsDealDetailPresenter_MembersInjector implements MembersInjector<DocumentsDealDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DocumentsDealDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DocumentsDealDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DocumentsDealDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DocumentsDealDetailPresenter instance) {
    // Each call draws fresh values from the providers and overwrites the fields. Calling it twice
    // on one presenter replaces the first set of dependencies.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly and does no check on the value. The presenter's field therefore
   * cannot be private, or this assignment from another class would not compile.
   */
  public static void injectMErrorHandler(DocumentsDealDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Like the other setters, this one is static so the factory can call it without building an
   * injector instance.
   */
  public static void injectMApplication(DocumentsDealDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(DocumentsDealDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
