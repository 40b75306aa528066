/*
 * Populates the RxErrorHandler, Application and AppManager fields of an already constructed
 * ProcessTimePresenter. The injector holds a provider per field. injectMembers draws one value
 * from each provider and routes it through a static setter. ProcessTimePresenter_Factory uses the
 * same setters right after constructing a presenter, so both paths write the fields the same way.
 */
package com.zenvevel.processconnection.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProcessTimePresenter_MembersInjector implements MembersInjector<ProcessTimePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProcessTimePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProcessTimePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProcessTimePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProcessTimePresenter instance) {
    // Providers are consulted anew on every call, so a second injection overwrites the first. The
    // writes happen in the order error handler, application, app manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ProcessTimePresenter instance,
      RxErrorHandler mErrorHandler) {
    // The assignment bypasses any setter on the presenter, so the field must not be private and
    // receives the value unchecked.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProcessTimePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProcessTimePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
