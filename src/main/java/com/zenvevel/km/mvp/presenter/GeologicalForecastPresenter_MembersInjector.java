/*
 * Sets the error handler, application and app manager on an existing GeologicalForecastPresenter.
 * injectMembers() reads one value from each of the three providers and hands it to the static
 * setter for that field. GeologicalForecastPresenter_Factory.get() reuses those static setters
 * after construction, so both paths assign the fields in the same order.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GeologicalForecastPresenter_MembersInjector implements MembersInjector<GeologicalForecastPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GeologicalForecastPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<GeologicalForecastPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GeologicalForecastPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(GeologicalForecastPresenter instance) {
    // Each provider is asked once per injectMembers() call, so injecting the same presenter twice
    // fetches new values and overwrites the old ones.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(GeologicalForecastPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a direct field write from another class in the same package, so the field has to
    // keep at least package visibility.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GeologicalForecastPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(GeologicalForecastPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
