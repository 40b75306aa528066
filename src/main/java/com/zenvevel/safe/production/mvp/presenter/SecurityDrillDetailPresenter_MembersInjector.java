/*
 * Injects three field dependencies into an existing SecurityDrillDetailPresenter. injectMembers
 * fetches one value each from the RxErrorHandler, Application and AppManager Providers and routes
 * it through a static setter that assigns the presenter's field directly.
 * SecurityDrillDetailPresenter_Factory calls the same setters after constructing, so both routes
 * give identical field values for identical provider output.
 */
package com.zenvevel.safe.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecurityDrillDetailPresenter_MembersInjector implements MembersInjector<SecurityDrillDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SecurityDrillDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SecurityDrillDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SecurityDrillDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Works on an already constructed presenter. Calling it again overwrites all three fields with
   * fresh provider values.
   */
  @Override
  public void injectMembers(SecurityDrillDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Relies on the field being reachable from this package. No null check is made, so a null
   * handler is stored unchanged.
   */
  public static void injectMErrorHandler(SecurityDrillDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SecurityDrillDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SecurityDrillDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
