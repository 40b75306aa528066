/*
 * Sets the error handler, Application and AppManager on a JklcAddPresenter that already exists,
 * using three providers held for the life of the injector. injectMembers calls each provider once
 * and hands the value to a public static setter. JklcAddPresenter_Factory skips injectMembers and
 * calls those setters itself right after construction.
 */
package com.zenvevel.projectmanage.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public final class JklcAddPresenter_MembersInjector implements MembersInjector<JklcAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public JklcAddPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<JklcAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new JklcAddPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Repeat calls are not detected; each one queries the providers again and overwrites all three
  // fields.
  @Override
  public void injectMembers(JklcAddPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Writes the value straight into the field with no null check, so the field must stay accessible
  // from this package.
  public static void injectMErrorHandler(JklcAddPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(JklcAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(JklcAddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
