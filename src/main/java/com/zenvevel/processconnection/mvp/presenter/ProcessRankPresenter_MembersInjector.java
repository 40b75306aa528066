/*
 * Sets the three fields of a ProcessRankPresenter that are not passed to its constructor: the
 * RxErrorHandler, the Application and the AppManager. The injector stores one provider per field.
 * injectMembers takes a value from each provider and passes it to the matching static setter.
 * ProcessRankPresenter_Factory calls those setters directly after building each presenter.
 */
package com.zenvevel.processconnection.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProcessRankPresenter_MembersInjector implements MembersInjector<ProcessRankPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProcessRankPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProcessRankPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProcessRankPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProcessRankPresenter instance) {
    // The providers are asked again on each call, so repeated injection replaces earlier values.
    // The order of writes is error handler, application, then app manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ProcessRankPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This direct assignment needs the field to be visible within the package, and the value is
    // stored as given.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProcessRankPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProcessRankPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
