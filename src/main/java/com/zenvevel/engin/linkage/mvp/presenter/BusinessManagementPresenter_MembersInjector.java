/*
 * Sets the error handler, Application and AppManager fields of a BusinessManagementPresenter.
 * injectMembers pulls one value from each provider and writes the fields in a fixed order.
 * BusinessManagementPresenter_Factory calls the three static setters directly after it constructs
 * a presenter, so both paths leave the same fields filled.
 */
package com.zenvevel.engin.linkage.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessManagementPresenter_MembersInjector implements MembersInjector<BusinessManagementPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BusinessManagementPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BusinessManagementPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BusinessManagementPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BusinessManagementPresenter instance) {
    // The order is error handler, Application, AppManager; if a provider throws, the fields after
    // it keep their old values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no checks, so a null argument simply stores null.
   */
  public static void injectMErrorHandler(BusinessManagementPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BusinessManagementPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Overwrites any AppManager already set on the instance.
   */
  public static void injectMAppManager(BusinessManagementPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
