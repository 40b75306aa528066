/*
 * Creates a PurchasePresenter by calling its constructor with a model and view from stored
 * providers, then fills its error handler, application and app manager fields through the static
 * setters in PurchasePresenter_MembersInjector. Every get() call builds a new presenter and reads
 * each of the five providers once. newInstance performs only the constructor step.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.PurchaseContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchasePresenter_Factory implements Factory<PurchasePresenter> {
  private final Provider<PurchaseContract.Model> modelProvider;

  private final Provider<PurchaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is called until get() runs.
   */
  public PurchasePresenter_Factory(
      Provider<PurchaseContract.Model> modelProvider,
      Provider<PurchaseContract.View> rootViewProvider,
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
  public PurchasePresenter get() {
    // The instance has to exist before its fields can be written, so while the constructor runs,
    // this path has not yet set the three injected fields.
    PurchasePresenter instance = new PurchasePresenter(modelProvider.get(), rootViewProvider.get());
    PurchasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PurchasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PurchasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PurchasePresenter_Factory create(
      Provider<PurchaseContract.Model> modelProvider,
      Provider<PurchaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PurchasePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the three injected fields unassigned by this path; a caller that needs them must set
   * them afterwards, for example through the members injector.
   */
  public static PurchasePresenter newInstance(
      PurchaseContract.Model model, PurchaseContract.View rootView) {
    return new PurchasePresenter(model, rootView);
  }
}
