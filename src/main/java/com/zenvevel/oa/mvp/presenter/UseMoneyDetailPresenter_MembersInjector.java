/*
 * Assigns the error handler, application and app manager fields on a UseMoneyDetailPresenter that
 * already exists. The values come either from three stored providers through injectMembers, or
 * straight from the caller through the static inject methods.
 * UseMoneyDetailPresenter_Factory.get() uses the static methods after construction. No checks are
 * made: null values are stored, and a null instance throws NullPointerException.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UseMoneyDetailPresenter_MembersInjector
    implements MembersInjector<UseMoneyDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UseMoneyDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UseMoneyDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UseMoneyDetailPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UseMoneyDetailPresenter instance) {
    // Asks each provider once and writes the three fields in a fixed order. Running it twice on
    // one presenter overwrites every field with new provider results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      UseMoneyDetailPresenter instance, RxErrorHandler mErrorHandler) {
    // The field is accessed directly from this same-package class, so UseMoneyDetailPresenter
    // cannot declare it private.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UseMoneyDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(UseMoneyDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
