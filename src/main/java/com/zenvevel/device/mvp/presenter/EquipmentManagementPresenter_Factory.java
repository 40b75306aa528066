/*
 * Creates list presenters for the dependency graph: get() calls the presenter constructor with
 * values from the model and view providers, then sets the error handler, application and app
 * manager fields through the members injector's static methods. The factory holds only providers,
 * so each get() call builds a separate presenter and queries every provider once. newInstance is
 * the constructor-only path and injects no fields.
 */
package com.zenvevel.device.mvp.presenter;

import android.app.Application;

import com.zenvevel.device.mvp.contract.EquipmentManagementContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EquipmentManagementPresenter_Factory
    implements Factory<EquipmentManagementPresenter> {
  /**
   * The model and view are the only dependencies passed through the constructor; the other three
   * providers feed field assignments.
   */
  private final Provider<EquipmentManagementContract.Model> modelProvider;

  private final Provider<EquipmentManagementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EquipmentManagementPresenter_Factory(
      Provider<EquipmentManagementContract.Model> modelProvider,
      Provider<EquipmentManagementContract.View> rootViewProvider,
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
  public EquipmentManagementPresenter get() {
    // The model is obtained before the view, following Java's left-to-right argument evaluation,
    // and the three field setters run only after the object exists.
    EquipmentManagementPresenter instance =
        new EquipmentManagementPresenter(modelProvider.get(), rootViewProvider.get());
    EquipmentManagementPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    EquipmentManagementPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    EquipmentManagementPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same five providers; nothing is resolved at
   * this point.
   */
  public static EquipmentManagementPresenter_Factory create(
      Provider<EquipmentManagementContract.Model> modelProvider,
      Provider<EquipmentManagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EquipmentManagementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the error handler, application and app manager unassigned, so a presenter from this
   * path needs separate member injection before code that uses those fields runs.
   */
  public static EquipmentManagementPresenter newInstance(
      EquipmentManagementContract.Model model, EquipmentManagementContract.View rootView) {
    return new EquipmentManagementPresenter(model, rootView);
  }
}
