/*
 * Produces own-equipment presenters: get() builds the presenter from model and view providers and
 * then sets its error handler, application and app manager fields through the static methods of
 * the matching members injector. Because the providers are kept rather than their values, every
 * get() call constructs a new presenter and resolves each provider once more. newInstance offers
 * construction alone, with no field injection.
 */
package com.zenvevel.device.mvp.presenter;

import android.app.Application;

import com.zenvevel.device.mvp.contract.OwnEquipmentContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OwnEquipmentPresenter_Factory implements Factory<OwnEquipmentPresenter> {
  /**
   * Consumed as the first constructor argument, ahead of the view provider.
   */
  private final Provider<OwnEquipmentContract.Model> modelProvider;

  private final Provider<OwnEquipmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OwnEquipmentPresenter_Factory(
      Provider<OwnEquipmentContract.Model> modelProvider,
      Provider<OwnEquipmentContract.View> rootViewProvider,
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
  public OwnEquipmentPresenter get() {
    // Field setters run only after construction completes, so these three fields are not set by
    // this factory while the presenter's constructor executes.
    OwnEquipmentPresenter instance =
        new OwnEquipmentPresenter(modelProvider.get(), rootViewProvider.get());
    OwnEquipmentPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    OwnEquipmentPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    OwnEquipmentPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that keeps the five providers without resolving any of
   * them.
   */
  public static OwnEquipmentPresenter_Factory create(
      Provider<OwnEquipmentContract.Model> modelProvider,
      Provider<OwnEquipmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OwnEquipmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Sets none of the three injected fields; callers must supply them, for example through the
   * members injector, before the presenter uses them.
   */
  public static OwnEquipmentPresenter newInstance(
      OwnEquipmentContract.Model model, OwnEquipmentContract.View rootView) {
    return new OwnEquipmentPresenter(model, rootView);
  }
}
