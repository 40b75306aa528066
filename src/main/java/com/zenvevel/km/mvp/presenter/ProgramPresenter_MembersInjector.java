/*
 * Assigns the error handler, application and app manager fields of a ProgramPresenter that already
 * exists, using three providers held by the injector. injectMembers reads each provider once per
 * call and passes the value to a public static setter. ProgramPresenter_Factory also calls these
 * setters after construction. The direct field writes require those fields to be accessible from
 * this package.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgramPresenter_MembersInjector implements MembersInjector<ProgramPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgramPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    // The providers are kept as given, and nothing is read until injectMembers runs.
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProgramPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProgramPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProgramPresenter instance) {
    // Each call asks the providers again in the order error handler, application, app manager. The
    // values are stored unchecked, null included.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /** Injects the {@link ProgramPresenter#mErrorHandler} field. */
  public static void injectMErrorHandler(ProgramPresenter instance, RxErrorHandler mErrorHandler) {
    // A later call overwrites whatever this field held before.
    instance.mErrorHandler = mErrorHandler;
  }

  /** Injects the {@link ProgramPresenter#mApplication} field. */
  public static void injectMApplication(ProgramPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /** Injects the {@link ProgramPresenter#mAppManager} field. */
  public static void injectMAppManager(ProgramPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
