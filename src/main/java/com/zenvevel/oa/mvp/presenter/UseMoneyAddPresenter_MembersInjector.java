/*
 * Fills the error handler, application and app manager fields of an existing UseMoneyAddPresenter.
 * injectMembers pulls values from three stored providers, while the static inject methods take the
 * values directly; UseMoneyAddPresenter_Factory.get() uses the static form right after
 * construction. The setters do no checking, so null values are stored and a null instance throws
 * NullPointerException.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UseMoneyAddPresenter_MembersInjector
    implements MembersInjector<UseMoneyAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UseMoneyAddPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UseMoneyAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UseMoneyAddPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UseMoneyAddPresenter instance) {
    // One get() per provider per call, written in a fixed order: error handler, application, app
    // manager. A second call on the same presenter replaces all three fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      UseMoneyAddPresenter instance, RxErrorHandler mErrorHandler) {
    // The field is written directly from this class in the same package, so it cannot be private
    // in UseMoneyAddPresenter.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UseMoneyAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(UseMoneyAddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
