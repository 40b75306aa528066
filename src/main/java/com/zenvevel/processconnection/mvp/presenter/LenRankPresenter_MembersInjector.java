/*
 * Writes the RxErrorHandler, Application and AppManager into a LenRankPresenter. injectMembers
 * draws one value from each provider and passes it to the static setters. LenRankPresenter_Factory
 * also calls those setters directly after construction, so both paths set the fields the same way.
 */
package com.zenvevel.processconnection.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LenRankPresenter_MembersInjector implements MembersInjector<LenRankPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LenRankPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LenRankPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LenRankPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Providers are queried in field order; if one throws, the fields before it are already written
   * and the later ones keep their old values.
   */
  @Override
  public void injectMembers(LenRankPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * No validation: a null handler is stored, and the field must be accessible from this package
   * for the assignment to compile.
   */
  public static void injectMErrorHandler(LenRankPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LenRankPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(LenRankPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
