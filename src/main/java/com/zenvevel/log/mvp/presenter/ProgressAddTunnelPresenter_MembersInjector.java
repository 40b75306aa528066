/*
 * Fills the three framework fields of a ProgressAddTunnelPresenter after construction.
 * injectMembers reads one value from each provider held since construction and routes it through
 * the matching static setter. The factory reuses those setters, so both injection paths end in the
 * same field writes.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressAddTunnelPresenter_MembersInjector implements MembersInjector<ProgressAddTunnelPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgressAddTunnelPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProgressAddTunnelPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    // No provider is called here; resolution happens in injectMembers.
    return new ProgressAddTunnelPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProgressAddTunnelPresenter instance) {
    // One get() per provider, in this order; a null result is stored as is.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ProgressAddTunnelPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct field write, so the presenter field must be visible within this package; no value
    // checks are made.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProgressAddTunnelPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProgressAddTunnelPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
