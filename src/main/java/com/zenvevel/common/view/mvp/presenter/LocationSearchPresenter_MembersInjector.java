/*
 * Fills the RxErrorHandler, Application and AppManager fields of an existing
 * LocationSearchPresenter. injectMembers reads each of the three providers once and passes the
 * values to the static setters in a fixed order. LocationSearchPresenter_Factory calls the same
 * setters right after constructing the presenter, so construction and later injection assign
 * fields identically.
 */
package com.zenvevel.common.view.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationSearchPresenter_MembersInjector implements MembersInjector<LocationSearchPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LocationSearchPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LocationSearchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LocationSearchPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
   }

  @Override
  public void injectMembers(LocationSearchPresenter instance) {
    // Each call overwrites all three fields, so repeating injection swaps in newly provided
    // values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(LocationSearchPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writing the field directly requires mErrorHandler to be visible in this package; making it
    // private would break compilation.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LocationSearchPresenter instance, Application mApplication) {
    // mApplication must remain package-accessible for this assignment.
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(LocationSearchPresenter instance, AppManager mAppManager) {
    // mAppManager is assigned last and, like the others, needs package visibility.
    instance.mAppManager = mAppManager;
  }
}
