/*
 * Fills the error handler, application and app manager fields of an existing JklcChartPresenter.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. The presenter factory calls the same static setters right after construction, so a
 * change to a setter affects both paths.
 */
package com.zenvevel.projectmanage.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JklcChartPresenter_MembersInjector implements MembersInjector<JklcChartPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public JklcChartPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<JklcChartPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new JklcChartPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(JklcChartPresenter instance) {
    // Every call reads each provider again, so injecting the same presenter twice can replace its
    // fields with other objects if a provider hands out new ones.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(JklcChartPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This plain field write compiles only while the presenter's field stays visible inside this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(JklcChartPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(JklcChartPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
