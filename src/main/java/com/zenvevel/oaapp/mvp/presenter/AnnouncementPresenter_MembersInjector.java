/*
 * Fills the error handler, Application and AppManager fields of an AnnouncementPresenter after
 * construction. injectMembers pulls one value from each of three providers and hands each to its
 * static setter in a fixed order. AnnouncementPresenter_Factory reuses these static setters right
 * after it calls the constructor, so both routes assign the fields the same way.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnouncementPresenter_MembersInjector implements MembersInjector<AnnouncementPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers only, and no value is requested until injectMembers runs.
   */
  public AnnouncementPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AnnouncementPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnnouncementPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AnnouncementPresenter instance) {
    // Fresh values are requested on each call, so repeated injection replaces the fields with
    // whatever the providers return at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns directly without validation, so a null handler is stored as given.
   */
  public static void injectMErrorHandler(AnnouncementPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AnnouncementPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Overwrites any AppManager already held by the presenter.
   */
  public static void injectMAppManager(AnnouncementPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
