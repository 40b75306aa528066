/*
 * Injects an RxErrorHandler, the Application and an AppManager into a
 * FinancialManagementPresenter's fields. An instance of this class holds three providers, and on
 * injectMembers it reads each one and writes the matching field. The static inject methods perform
 * only the write step, and FinancialManagementPresenter_Factory calls them after building a
 * presenter.
 */
package com.zenvevel.engin.linkage.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FinancialManagementPresenter_MembersInjector implements MembersInjector<FinancialManagementPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FinancialManagementPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<FinancialManagementPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FinancialManagementPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(FinancialManagementPresenter instance) {
    // Fields are written one at a time in this order, so the instance is left partly filled if a
    // later provider throws.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(FinancialManagementPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Replaces any Application already stored; null goes through unchecked.
   */
  public static void injectMApplication(FinancialManagementPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The last of the three writes made by injectMembers.
   */
  public static void injectMAppManager(FinancialManagementPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
