/*
 * Fills the three injectable fields of an already constructed ChangeDetailPresenter. injectMembers
 * takes one value from each stored provider per call and passes it to the matching static setter,
 * in the order error handler, application, app manager. The factory's get() calls the same static
 * setters directly right after construction, so both paths assign the fields the same way.
 */
package com.zenvevel.engin.changemanage.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeBookPresenter_MembersInjector implements MembersInjector<ChangeBookPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeBookPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ChangeBookPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, 
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeBookPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ChangeBookPresenter instance) {
    // The providers are asked again on every call, so injecting the same presenter twice
    // overwrites its fields with whatever the providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns straight to the presenter's field. mErrorHandler must therefore stay non-private and
   * the presenter class must stay in this package, or the assignment stops compiling.
   */
  public static void injectMErrorHandler(ChangeBookPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChangeBookPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ChangeBookPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
