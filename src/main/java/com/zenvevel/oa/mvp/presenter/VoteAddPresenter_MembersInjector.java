/*
 * Fills the error handler, application and app manager fields of an existing VoteAddPresenter.
 * injectMembers draws the values from three stored providers, and the static inject methods
 * receive them directly. VoteAddPresenter_Factory.get() calls the static methods after
 * construction. The setters have no checks: null values are stored, and a null instance throws
 * NullPointerException.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoteAddPresenter_MembersInjector implements MembersInjector<VoteAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VoteAddPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<VoteAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VoteAddPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(VoteAddPresenter instance) {
    // Calls each provider once and writes the fields in a fixed order. A repeat call on the same
    // presenter overwrites all three.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(VoteAddPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct field write from this same-package class, so the field cannot be private in
    // VoteAddPresenter.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VoteAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(VoteAddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
