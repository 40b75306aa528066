/*
 * Assigns the error handler, application and app manager fields of an existing
 * LabourDetailPresenter. The injector holds three final providers, and injectMembers reads each
 * one once per call before passing the value to the matching static setter.
 * LabourDetailPresenter_Factory uses the same setters after it constructs a presenter, so field
 * assignment behaves the same on both paths. There is no guard against repeat injection, so a
 * second call replaces all three values.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LabourDetailPresenter_MembersInjector implements MembersInjector<LabourDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LabourDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LabourDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new LabourDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(LabourDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(LabourDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LabourDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * This is a direct assignment with no check, so whatever value is passed, null included, becomes
   * the presenter's app manager.
   */
  public static void injectMAppManager(LabourDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
