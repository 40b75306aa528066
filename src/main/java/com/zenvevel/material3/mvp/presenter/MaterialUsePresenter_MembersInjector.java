/*
 * Assigns the error handler, Application and AppManager fields on an already built
 * MaterialUsePresenter. injectMembers draws one value from each provider and passes them to the
 * static setters in order. MaterialUsePresenter_Factory calls these same setters after
 * construction, so both paths fill the same three fields.
 */
package com.zenvevel.material3.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaterialUsePresenter_MembersInjector implements MembersInjector<MaterialUsePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaterialUsePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MaterialUsePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaterialUsePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Intended for presenters created without the factory's get(); a second call overwrites the
   * fields with new provider values.
   */
  @Override
  public void injectMembers(MaterialUsePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Because this writes the field directly, mErrorHandler in MaterialUsePresenter must be
   * accessible within this package.
   */
  public static void injectMErrorHandler(MaterialUsePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MaterialUsePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MaterialUsePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
