/*
 * Sets the error handler, application and app manager fields on a MsgKmPresenter that already
 * exists, taking the values from three providers held by this injector. injectMembers pulls one
 * value from each provider and passes it to a static setter. The same static setters can also be
 * called directly with values that are already at hand. The setters assign the fields directly, so
 * those fields must stay visible to this package.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgKmPresenter_MembersInjector implements MembersInjector<MsgKmPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MsgKmPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor only stores the providers, and no value is fetched until injectMembers runs.
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MsgKmPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MsgKmPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MsgKmPresenter instance) {
    // On each call the providers are read in this order: error handler, application, app manager.
    // Each value, null included, is stored without any check.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /** Injects the {@link MsgKmPresenter#mErrorHandler} field. */
  public static void injectMErrorHandler(MsgKmPresenter instance, RxErrorHandler mErrorHandler) {
    // Calling this again overwrites whatever the field held before.
    instance.mErrorHandler = mErrorHandler;
  }

  /** Injects the {@link MsgKmPresenter#mApplication} field. */
  public static void injectMApplication(MsgKmPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /** Injects the {@link MsgKmPresenter#mAppManager} field. */
  public static void injectMAppManager(MsgKmPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
