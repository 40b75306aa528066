/*
 * Assigns the error handler, application and app manager fields of an
 * InformationResourceSearchPresenter that already exists. injectMembers takes one value from each
 * stored provider and hands it to the matching static setter.
 * InformationResourceSearchPresenter_Factory reuses those setters directly with values it has
 * already resolved.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationResourceSearchPresenter_MembersInjector implements MembersInjector<InformationResourceSearchPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InformationResourceSearchPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Equivalent to the constructor; the providers are stored, and injectMembers resolves them.
   */
  public static MembersInjector<InformationResourceSearchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InformationResourceSearchPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(InformationResourceSearchPresenter instance) {
    // Each provider is queried once per call, in the order error handler, application, app
    // manager; whether instances are shared across calls depends on the providers.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly and does not check for null, so the presenter's field must be
   * visible within this package.
   */
  public static void injectMErrorHandler(InformationResourceSearchPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(InformationResourceSearchPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(InformationResourceSearchPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
