/*
 * Assigns the RxErrorHandler, Application and AppManager fields of an EmailBoxPresenter that
 * already exists. injectMembers takes one value from each of its three providers and passes it to
 * the matching static setter. EmailBoxPresenter_Factory calls the same setters directly after
 * construction, so both paths write these fields identically. The model and view are not handled
 * here; they go through the constructor.
 */
package com.zenvevel.email.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmailBoxPresenter_MembersInjector implements MembersInjector<EmailBoxPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EmailBoxPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<EmailBoxPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EmailBoxPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(EmailBoxPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes straight to the field, so mErrorHandler must stay accessible within this package for
   * this setter to compile.
   */
  public static void injectMErrorHandler(EmailBoxPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EmailBoxPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Like the other setters, this performs no check, so a null from the provider is stored as is.
   */
  public static void injectMAppManager(EmailBoxPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
