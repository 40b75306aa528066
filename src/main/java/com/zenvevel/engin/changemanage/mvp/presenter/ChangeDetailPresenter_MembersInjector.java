/*
 * Writes an error handler, an application and an app manager into a ChangeDetailPresenter that
 * already exists. injectMembers fetches one value from each stored provider per call and passes it
 * to the matching static setter, in the order error handler, application, app manager.
 * ChangeDetailPresenter_Factory.get() calls the same static setters right after it constructs a
 * presenter.
 */
package com.zenvevel.engin.changemanage.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeDetailPresenter_MembersInjector implements MembersInjector<ChangeDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ChangeDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, 
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ChangeDetailPresenter instance) {
    // Every call queries the providers afresh, so repeating injection on one presenter replaces
    // all three fields with the providers' latest values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the presenter's field directly. The field must stay non-private and
   * ChangeDetailPresenter must stay in this package for this to compile.
   */
  public static void injectMErrorHandler(ChangeDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChangeDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ChangeDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
