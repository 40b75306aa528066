/*
 * Fills three fields of an EngineeringManagementPresenter that already exists: mErrorHandler,
 * mApplication and mAppManager. injectMembers takes a fresh value from each stored provider on
 * every call. The static setters let EngineeringManagementPresenter_Factory perform the same
 * writes right after construction without an injector object.
 */
package com.zenvevel.engin.linkage.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EngineeringManagementPresenter_MembersInjector implements MembersInjector<EngineeringManagementPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EngineeringManagementPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<EngineeringManagementPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EngineeringManagementPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(EngineeringManagementPresenter instance) {
    // Each provider's get() runs just before its field is written, so a throw from one leaves the
    // later fields as they were.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assignment only: null is stored as given and any previous handler is replaced.
   */
  public static void injectMErrorHandler(EngineeringManagementPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EngineeringManagementPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Works the same way for AppManager; calling it again with another manager swaps the reference.
   */
  public static void injectMAppManager(EngineeringManagementPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
