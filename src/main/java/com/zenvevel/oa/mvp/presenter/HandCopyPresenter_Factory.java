/*
 * Produces HandCopyPresenter objects. Each get() call passes a model and a view to the
 * constructor, then sets the error handler, application and app manager fields via
 * HandCopyPresenter_MembersInjector's static methods. Because injection follows construction, the
 * presenter's constructor runs before these fields are set. newInstance builds the presenter from
 * explicit arguments without injecting fields.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.HandCopyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HandCopyPresenter_Factory implements Factory<HandCopyPresenter> {
  private final Provider<HandCopyContract.Model> modelProvider;

  private final Provider<HandCopyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers without querying them. Each is read once inside every get() call.
   */
  public HandCopyPresenter_Factory(Provider<HandCopyContract.Model> modelProvider,
      Provider<HandCopyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public HandCopyPresenter get() {
    // A new presenter on every call. The model and view are whatever their providers supply at
    // that moment.
    HandCopyPresenter instance = new HandCopyPresenter(modelProvider.get(), rootViewProvider.get());
    // After construction, the three fields are filled in this fixed order.
    HandCopyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HandCopyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HandCopyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HandCopyPresenter_Factory create(Provider<HandCopyContract.Model> modelProvider,
      Provider<HandCopyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HandCopyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are left unset by this method.
   */
  public static HandCopyPresenter newInstance(HandCopyContract.Model model,
      HandCopyContract.View rootView) {
    return new HandCopyPresenter(model, rootView);
  }
}
