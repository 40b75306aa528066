/*
 * Writes the error handler, Application and AppManager into an existing MaterialGatherPresenter.
 * injectMembers takes one value from each provider and calls the three static setters in a fixed
 * order. MaterialGatherPresenter_Factory invokes the same setters after construction, so
 * presenters from either path end up with these fields assigned.
 */
package com.zenvevel.material3.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaterialGatherPresenter_MembersInjector implements MembersInjector<MaterialGatherPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaterialGatherPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MaterialGatherPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaterialGatherPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Covers presenters not built by the factory's get(). Calling it again replaces all three fields
   * with fresh provider values.
   */
  @Override
  public void injectMembers(MaterialGatherPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment requires mErrorHandler in MaterialGatherPresenter to be visible from this
   * package.
   */
  public static void injectMErrorHandler(MaterialGatherPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MaterialGatherPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MaterialGatherPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
