/*
 * Fills the error handler, Application and AppManager fields of a Progress2Presenter that is
 * already constructed. injectMembers draws one value from each of the three stored providers,
 * while the static setters accept ready values and are what Progress2Presenter_Factory uses after
 * building a presenter. The setters assign the fields directly, so those fields must be reachable
 * from this package.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Progress2Presenter_MembersInjector
    implements MembersInjector<Progress2Presenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public Progress2Presenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<Progress2Presenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new Progress2Presenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each call fetches fresh values from the three providers and overwrites the current fields.
   * Repeating the call replaces the earlier values rather than keeping them.
   */
  @Override
  public void injectMembers(Progress2Presenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns whatever is passed in, null included, because there is no check. A provider that
   * yields null therefore leaves the field null.
   */
  public static void injectMErrorHandler(
      Progress2Presenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(Progress2Presenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(Progress2Presenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
