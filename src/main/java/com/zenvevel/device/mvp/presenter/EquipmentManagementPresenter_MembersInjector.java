/*
 * Assigns the list presenter's three field dependencies. injectMembers resolves one value from
 * each provider and hands it to a static setter, and the factory calls the same setters directly
 * after construction instead of going through an injector instance. Each setter writes the field
 * directly, so those fields must be non-private members visible within this package.
 */
package com.zenvevel.device.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EquipmentManagementPresenter_MembersInjector
    implements MembersInjector<EquipmentManagementPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EquipmentManagementPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Creates an injector that keeps the providers unresolved until injectMembers is called.
   */
  public static MembersInjector<EquipmentManagementPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EquipmentManagementPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each call resolves all three providers again, in the order error handler, application, app
   * manager, and replaces whatever the fields held before.
   */
  @Override
  public void injectMembers(EquipmentManagementPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the argument with no check, so a null argument is stored as null.
   */
  public static void injectMErrorHandler(
      EquipmentManagementPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      EquipmentManagementPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      EquipmentManagementPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
