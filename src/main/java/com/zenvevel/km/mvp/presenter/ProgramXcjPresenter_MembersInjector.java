/*
 * Fills the error handler, Application and AppManager fields of a ProgramXcjPresenter that already
 * exists. It does this either through injectMembers, which reads one value from each held
 * provider, or through the static setters, which ProgramXcjPresenter_Factory calls directly with
 * values it has already fetched. The setters write the fields directly, so those fields must be
 * visible within this package.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgramXcjPresenter_MembersInjector
    implements MembersInjector<ProgramXcjPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgramXcjPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProgramXcjPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProgramXcjPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Reads each provider once per call and overwrites any value already in the field. A second call
   * replaces all three fields with whatever the providers return that time.
   */
  @Override
  public void injectMembers(ProgramXcjPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores the value exactly as given with no null check, so a null from a provider leaves the
   * field null.
   */
  public static void injectMErrorHandler(
      ProgramXcjPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProgramXcjPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProgramXcjPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
