/*
 * Assigns the error handler, Application and AppManager fields of a ProjectPresenter that its
 * constructor leaves out. The injector holds one provider for each field. injectMembers fetches a
 * value from every provider and forwards it to the matching static setter.
 * ProjectPresenter_Factory calls these setters directly on each presenter it builds.
 */
package com.zenvevel.processconnection.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectPresenter_MembersInjector implements MembersInjector<ProjectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProjectPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProjectPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProjectPresenter instance) {
    // Each invocation fetches new values from the providers, so injecting again replaces the
    // previous ones. Writes run in the order error handler, application, app manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ProjectPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The value is placed into the field directly and unchecked, which requires that field to be
    // accessible from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProjectPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProjectPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
