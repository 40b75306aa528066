/*
 * Assigns the error handler, application and app manager fields of a JklcExcelPresenter that
 * already exists. injectMembers pulls one value per provider and forwards each to its static
 * setter. JklcExcelPresenter_Factory uses those setters directly after it calls the constructor,
 * so both routes write the fields the same way.
 */
package com.zenvevel.projectmanage.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JklcExcelPresenter_MembersInjector implements MembersInjector<JklcExcelPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public JklcExcelPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<JklcExcelPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new JklcExcelPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(JklcExcelPresenter instance) {
    // Each provider is read once per call. The three fields are written in this order: error
    // handler, application, app manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(JklcExcelPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writing the field directly requires it to remain non-private and visible from this package,
    // or this line stops compiling.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(JklcExcelPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(JklcExcelPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
