/*
 * Sets the three field dependencies of the own-equipment presenter. injectMembers resolves each
 * provider and passes the value to a static setter that assigns it straight to the presenter; the
 * factory reuses those setters after constructing a presenter. Since the assignments happen from
 * this class, the target fields must be accessible within the package.
 */
package com.zenvevel.device.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OwnEquipmentPresenter_MembersInjector
    implements MembersInjector<OwnEquipmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OwnEquipmentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Stores the providers only; they are first queried inside injectMembers.
   */
  public static MembersInjector<OwnEquipmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OwnEquipmentPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Resolves the providers in a fixed order, error handler, application, app manager, and
   * overwrites the fields on each call.
   */
  @Override
  public void injectMembers(OwnEquipmentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      OwnEquipmentPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      OwnEquipmentPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Unconditional assignment: a null argument leaves the presenter's app manager field null.
   */
  public static void injectMAppManager(
      OwnEquipmentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
