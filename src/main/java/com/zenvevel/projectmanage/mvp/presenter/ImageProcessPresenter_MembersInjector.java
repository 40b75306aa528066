/*
 * Fills the error handler, application and app manager fields on an ImageProcessPresenter built
 * elsewhere. Values come from three providers stored at construction. injectMembers calls each
 * once, in that order, and writes the result through a public static setter that
 * ImageProcessPresenter_Factory also calls directly.
 */
package com.zenvevel.projectmanage.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public final class ImageProcessPresenter_MembersInjector implements MembersInjector<ImageProcessPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Nothing here checks the providers for null; a null one fails with a NullPointerException once
  // injectMembers calls get.
  public ImageProcessPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ImageProcessPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ImageProcessPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Each run issues three provider calls and overwrites the fields, so a second call on the same
  // presenter replaces earlier values.
  @Override
  public void injectMembers(ImageProcessPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // The assignment needs the presenter's field to remain visible to this package.
  public static void injectMErrorHandler(ImageProcessPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ImageProcessPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ImageProcessPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
