/*
 * Assigns the error handler, application and app manager fields of an already built
 * PerformanceListPresenter. injectMembers reads each of the three providers once and hands the
 * values to the static setters. PerformanceListPresenter_Factory also calls those setters directly
 * after construction, so both paths write the fields in the same order.
 */
package com.zenvevel.performance.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerformanceListPresenter_MembersInjector implements MembersInjector<PerformanceListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PerformanceListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PerformanceListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PerformanceListPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PerformanceListPresenter instance) {
    // Providers are read in this order with one get() each, so any provider side effects happen
    // for the error handler first and the app manager last.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * These are plain field writes with no null check, and the fields must be visible from this
   * package for the assignments to compile.
   */
  public static void injectMErrorHandler(PerformanceListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PerformanceListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PerformanceListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
