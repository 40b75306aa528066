/*
 * Injects RxErrorHandler, Application and AppManager into the fields of an existing
 * UnityProgressPresenter. injectMembers fetches one value from each of its three providers per
 * call and hands them to the static setters. The presenter factory also calls those setters
 * directly after it constructs the presenter.
 */
package com.zenvevel.bim.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnityProgressPresenter_MembersInjector implements MembersInjector<UnityProgressPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UnityProgressPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UnityProgressPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UnityProgressPresenter_MembersInjector(mErrorHandlerProvider,
        mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Sets the fields in the order error handler, Application, AppManager, reading each provider
   * once per call.
   */
  @Override
  public void injectMembers(UnityProgressPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private and must be visible from this package.
   * Repeated calls overwrite it.
   */
  public static void injectMErrorHandler(UnityProgressPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UnityProgressPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(UnityProgressPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
