/*
 * Injects the RxErrorHandler, Application and AppManager into an existing ProcessLoopPresenter by
 * writing its fields directly. injectMembers() asks each provider for one value and passes it to
 * the static setter for that field. ProcessLoopPresenter_Factory reuses the same setters right
 * after it calls the constructor.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProcessLoopPresenter_MembersInjector implements MembersInjector<ProcessLoopPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProcessLoopPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProcessLoopPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProcessLoopPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each call takes fresh provider values and overwrites any earlier ones. The fields are set as
   * error handler, then application, then app manager.
   */
  @Override
  public void injectMembers(ProcessLoopPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field write, which requires the presenter's field to be accessible from this package.
   * The argument is stored even if it is null.
   */
  public static void injectMErrorHandler(
      ProcessLoopPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProcessLoopPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProcessLoopPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
