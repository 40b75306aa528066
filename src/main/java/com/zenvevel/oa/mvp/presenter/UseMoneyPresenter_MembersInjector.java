/*
 * Writes the error handler, application and app manager fields into an existing UseMoneyPresenter.
 * injectMembers takes the values from three stored providers, and the static inject methods take
 * them as arguments. UseMoneyPresenter_Factory.get() calls the static methods just after
 * construction. The assignments are unchecked, so nulls are stored and a null instance throws
 * NullPointerException.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UseMoneyPresenter_MembersInjector
    implements MembersInjector<UseMoneyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UseMoneyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UseMoneyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UseMoneyPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UseMoneyPresenter instance) {
    // Each provider is called once per invocation, and the fields are written in a fixed order.
    // Repeating the call on the same presenter replaces all three fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      UseMoneyPresenter instance, RxErrorHandler mErrorHandler) {
    // Written directly from a separate class in the same package, so the field must not be private
    // in UseMoneyPresenter.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UseMoneyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(UseMoneyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
