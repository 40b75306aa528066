/*
 * Writes the RxErrorHandler, Application and AppManager dependencies into an existing
 * SecurityDrillPresenter. injectMembers gets one value from each stored Provider and passes it to
 * a static setter that assigns the field directly. SecurityDrillPresenter_Factory calls these
 * setters right after the constructor, so construction and later injection share one assignment
 * path.
 */
package com.zenvevel.safe.production.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecurityDrillPresenter_MembersInjector implements MembersInjector<SecurityDrillPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SecurityDrillPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SecurityDrillPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SecurityDrillPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Needs a presenter that is already built. Each call re-reads the providers and replaces the
   * current field values.
   */
  @Override
  public void injectMembers(SecurityDrillPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment means the field must be visible within this package. A null argument is kept
   * as it is, without a check.
   */
  public static void injectMErrorHandler(SecurityDrillPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SecurityDrillPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SecurityDrillPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
