/*
 * Fills the error handler, application and app manager fields of an already constructed
 * Home1Presenter from three Dagger providers. injectMembers reads one value from each provider and
 * passes it to the matching static setter, always in the order error handler, application, app
 * manager. The static setters can also be called on their own with ready values. The injector
 * keeps no state beyond the three final providers, so one instance can inject any number of
 * presenters.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Home1Presenter_MembersInjector implements MembersInjector<Home1Presenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public Home1Presenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<Home1Presenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new Home1Presenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(Home1Presenter instance) {
    // The provider is asked again for each presenter injected, so whether presenters share one
    // handler depends on the provider's binding, not on this class.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(Home1Presenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(Home1Presenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(Home1Presenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
