/*
 * Fills three fields of an AssessCostPresenter that has already been constructed. injectMembers
 * pulls an error handler, the Application and an AppManager from the stored providers and hands
 * each one to a static setter, and the presenter factory calls those same setters directly. The
 * setters assign the presenter's fields by name, so those fields must stay visible to this package
 * or neither class compiles.
 */
package com.zenvevel.assess.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AssessCostPresenter_MembersInjector implements MembersInjector<AssessCostPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AssessCostPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AssessCostPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AssessCostPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * A second call fetches values from the providers again and overwrites whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(AssessCostPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores the argument exactly as given, null included, with no check.
   */
  public static void injectMErrorHandler(AssessCostPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AssessCostPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AssessCostPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
