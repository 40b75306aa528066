/*
 * Sets the field dependencies of an existing InformationResourceListPresenter: its error handler,
 * application and app manager. injectMembers takes one value from each provider and hands it to
 * the matching static setter. InformationResourceListPresenter_Factory calls the same three
 * setters right after construction, so the fields are set the same way whether a presenter comes
 * from the factory or is injected afterwards.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationResourceListPresenter_MembersInjector implements MembersInjector<InformationResourceListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InformationResourceListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<InformationResourceListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InformationResourceListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(InformationResourceListPresenter instance) {
    // Each invocation draws new values from all three providers and overwrites the existing
    // fields. Calling it again on the same presenter replaces its dependencies.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the value directly without checking it. This relies on the presenter's field being
   * accessible from this package.
   */
  public static void injectMErrorHandler(InformationResourceListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(InformationResourceListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Kept static so the factory can invoke it without holding an injector instance.
   */
  public static void injectMAppManager(InformationResourceListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
