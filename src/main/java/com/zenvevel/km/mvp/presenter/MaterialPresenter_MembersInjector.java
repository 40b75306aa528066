/*
 * Supplies the error handler, application and app manager to a MaterialPresenter after it has been
 * constructed. injectMembers() fetches one value from each stored provider and assigns it through
 * the static setter for that field. MaterialPresenter_Factory.get() calls the same three setters
 * directly after construction, so the fields are filled the same way on both paths.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaterialPresenter_MembersInjector implements MembersInjector<MaterialPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaterialPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MaterialPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaterialPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MaterialPresenter instance) {
    // Providers are read in the order error handler, application, app manager. With a null
    // instance, the first provider still runs before the NullPointerException in
    // injectMErrorHandler.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(MaterialPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly and replaces any earlier value. The field must stay visible to
    // this package for the line to compile.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MaterialPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MaterialPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
