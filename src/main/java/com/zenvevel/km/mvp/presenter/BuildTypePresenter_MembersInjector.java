/*
 * Fills three fields of an already built BuildTypePresenter: the error handler, the application
 * and the app manager. injectMembers() takes one value from each stored provider and passes it to
 * the matching static setter. BuildTypePresenter_Factory.get() calls these same setters right
 * after it constructs a presenter.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuildTypePresenter_MembersInjector implements MembersInjector<BuildTypePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BuildTypePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BuildTypePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BuildTypePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BuildTypePresenter instance) {
    // If instance is null, mErrorHandlerProvider.get() still runs first, because the argument is
    // evaluated before injectMErrorHandler throws a NullPointerException on the assignment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(BuildTypePresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is written directly, so it must stay visible to this package and not be made
    // private. A second call replaces any earlier value.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BuildTypePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(BuildTypePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
