/*
 * Fills the three field-injected dependencies of the detail presenter. injectMembers takes one
 * value from each provider and writes it onto the instance through the static setters, which the
 * matching factory also calls right after constructing the presenter. Because these setters assign
 * the presenter's fields from another class, those fields cannot be private and must be reachable
 * from this package.
 */
package com.zenvevel.device.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EquipmentManagementDetailPresenter_MembersInjector
    implements MembersInjector<EquipmentManagementDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EquipmentManagementDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Only stores the providers; none of them is queried until injectMembers runs.
   */
  public static MembersInjector<EquipmentManagementDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EquipmentManagementDetailPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Queries each provider once per call, in the order error handler, application, app manager;
   * calling it again on the same presenter overwrites all three fields with fresh provider
   * results.
   */
  @Override
  public void injectMembers(EquipmentManagementDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A plain field write with no null check, so passing null leaves the presenter without an error
   * handler.
   */
  public static void injectMErrorHandler(
      EquipmentManagementDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      EquipmentManagementDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      EquipmentManagementDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
