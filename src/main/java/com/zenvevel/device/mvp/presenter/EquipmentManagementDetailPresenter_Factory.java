/*
 * Builds fully wired detail presenters: get() constructs the presenter from a contract model and
 * view, then passes the new object to the members injector's static setters to fill its error
 * handler, application and app manager fields. The five providers are stored once at construction
 * and read again on every get(), so each call produces a new presenter. newInstance uses the same
 * constructor but skips field injection, leaving those three fields to its caller.
 */
package com.zenvevel.device.mvp.presenter;

import android.app.Application;

import com.zenvevel.device.mvp.contract.EquipmentManagementDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EquipmentManagementDetailPresenter_Factory
    implements Factory<EquipmentManagementDetailPresenter> {
  /**
   * Read before the view provider in get(), because Java evaluates constructor arguments left to
   * right.
   */
  private final Provider<EquipmentManagementDetailContract.Model> modelProvider;

  private final Provider<EquipmentManagementDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EquipmentManagementDetailPresenter_Factory(
      Provider<EquipmentManagementDetailContract.Model> modelProvider,
      Provider<EquipmentManagementDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public EquipmentManagementDetailPresenter get() {
    // The constructor receives only the model and view; the three fields below are assigned after
    // it returns, so the presenter's constructor cannot rely on them being set by this factory.
    EquipmentManagementDetailPresenter instance =
        new EquipmentManagementDetailPresenter(modelProvider.get(), rootViewProvider.get());
    EquipmentManagementDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    EquipmentManagementDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    EquipmentManagementDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it keeps the providers as given and calls none of them
   * until get() runs.
   */
  public static EquipmentManagementDetailPresenter_Factory create(
      Provider<EquipmentManagementDetailContract.Model> modelProvider,
      Provider<EquipmentManagementDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EquipmentManagementDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Performs no field injection, so the error handler, application and app manager stay unset
   * unless the caller injects them, for example through the members injector's static setters.
   */
  public static EquipmentManagementDetailPresenter newInstance(
      EquipmentManagementDetailContract.Model model,
      EquipmentManagementDetailContract.View rootView) {
    return new EquipmentManagementDetailPresenter(model, rootView);
  }
}
