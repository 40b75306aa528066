/*
 * Writes the error handler, application and app manager fields into a SubProChoosePresenter that
 * has already been built. injectMembers obtains the three values from providers kept since
 * construction. The static setters accept the values directly and are also used by
 * SubProChoosePresenter_Factory.get(). Every setter is one assignment to a field reachable from
 * this package.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubProChoosePresenter_MembersInjector
    implements MembersInjector<SubProChoosePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubProChoosePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Only wraps the constructor; the providers are not queried until injectMembers runs.
   */
  public static MembersInjector<SubProChoosePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubProChoosePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Resolves each provider once per call, in the same order as the factory; injecting the same
   * presenter again replaces all three fields.
   */
  @Override
  public void injectMembers(SubProChoosePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Null is written as is, since nothing checks the argument.
   */
  public static void injectMErrorHandler(
      SubProChoosePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SubProChoosePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SubProChoosePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
