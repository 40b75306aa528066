/*
 * Fills the three fields of an existing ProcessLoopPresenter that its constructor does not take:
 * the RxErrorHandler, the Application and the AppManager. The injector keeps one provider per
 * field. injectMembers pulls one value from each provider and hands it to a matching static
 * setter. The setters can also be called alone with a ready value.
 */
package com.zenvevel.processconnection.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProcessLoopPresenter_MembersInjector implements MembersInjector<ProcessLoopPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProcessLoopPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProcessLoopPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProcessLoopPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProcessLoopPresenter instance) {
    // Every call queries the providers again, so injecting the same presenter twice overwrites the
    // fields with whatever the providers return then. The writes run in a fixed order: error
    // handler, application, app manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ProcessLoopPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is assigned directly, so it cannot be private in ProcessLoopPresenter, and the
    // value is stored without any check.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProcessLoopPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProcessLoopPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
