/*
 * Fills the error handler, Application and AppManager fields of an existing ProgressPresenter.
 * injectMembers pulls one value from each stored provider, whereas the static setters take values
 * directly and are called by ProgressPresenter_Factory right after construction. Because the
 * setters write the fields directly, those fields must be accessible from this package.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressPresenter_MembersInjector
    implements MembersInjector<ProgressPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgressPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProgressPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProgressPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Queries all three providers on every call and overwrites the current fields. Calling it again
   * replaces the earlier values instead of leaving them in place.
   */
  @Override
  public void injectMembers(ProgressPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the argument unchanged, with no null check. If a provider returns null, the field ends
   * up null.
   */
  public static void injectMErrorHandler(
      ProgressPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProgressPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProgressPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
