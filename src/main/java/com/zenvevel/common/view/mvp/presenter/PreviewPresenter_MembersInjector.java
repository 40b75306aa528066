/*
 * Assigns an RxErrorHandler, Application and AppManager into an existing PreviewPresenter.
 * injectMembers pulls one value from each provider and calls the static setters.
 * PreviewPresenter_Factory uses the same setters after constructing the presenter, so the
 * assignment code exists once.
 */
package com.zenvevel.common.view.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewPresenter_MembersInjector implements MembersInjector<PreviewPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PreviewPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PreviewPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PreviewPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
   }

  @Override
  public void injectMembers(PreviewPresenter instance) {
    // Order is error handler, Application, AppManager. A later call replaces all three fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(PreviewPresenter instance, RxErrorHandler mErrorHandler) {
    // This direct assignment only compiles while mErrorHandler is visible in this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PreviewPresenter instance, Application mApplication) {
    // mApplication must likewise stay package-visible.
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PreviewPresenter instance, AppManager mAppManager) {
    // mAppManager is assigned last and also depends on package visibility.
    instance.mAppManager = mAppManager;
  }
}
