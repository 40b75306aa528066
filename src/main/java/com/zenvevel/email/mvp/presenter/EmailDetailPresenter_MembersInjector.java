/*
 * Sets the RxErrorHandler, Application and AppManager fields on an EmailDetailPresenter after it
 * has been built. injectMembers draws one value from each of the three providers and routes it
 * through the matching static setter. EmailDetailPresenter_Factory applies the same setters right
 * after construction, so both routes assign the fields the same way. The model and view are
 * supplied through the constructor and are not touched here.
 */
package com.zenvevel.email.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmailDetailPresenter_MembersInjector implements MembersInjector<EmailDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EmailDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<EmailDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EmailDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(EmailDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The setter assigns the field directly, which requires mErrorHandler to remain visible inside
   * this package.
   */
  public static void injectMErrorHandler(EmailDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EmailDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The value is stored without checks, so a null from the provider ends up in the field
   * unchanged.
   */
  public static void injectMAppManager(EmailDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
