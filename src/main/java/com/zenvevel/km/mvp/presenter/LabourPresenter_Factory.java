/*
 * Turns five providers into fully injected LabourPresenter objects. get() calls the
 * LabourPresenter constructor with the current model and view. It then fills the error handler,
 * application and app manager through LabourPresenter_MembersInjector's static methods, one after
 * another. create() is a static wrapper around the constructor, and newInstance() builds a
 * presenter from a given model and view with no field injection.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.LabourContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LabourPresenter_Factory implements Factory<LabourPresenter> {
  private final Provider<LabourContract.Model> modelProvider;

  private final Provider<LabourContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LabourPresenter_Factory(Provider<LabourContract.Model> modelProvider,
      Provider<LabourContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only references are stored here; nothing is resolved until get() runs.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LabourPresenter get() {
    // The presenter has to exist before the three setters below can write its fields, so its
    // constructor runs while those fields are still unset.
    LabourPresenter instance = new LabourPresenter(modelProvider.get(), rootViewProvider.get());
    LabourPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LabourPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LabourPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each get() builds and returns a separate instance; the factory keeps no reference to the
    // presenters it makes.
    return instance;
  }

  public static LabourPresenter_Factory create(Provider<LabourContract.Model> modelProvider,
      Provider<LabourContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LabourPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The mErrorHandler, mApplication and mAppManager fields stay unset here unless the caller
   * injects them afterwards.
   */
  public static LabourPresenter newInstance(LabourContract.Model model,
      LabourContract.View rootView) {
    return new LabourPresenter(model, rootView);
  }
}
