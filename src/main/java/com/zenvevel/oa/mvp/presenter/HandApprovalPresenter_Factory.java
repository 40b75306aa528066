/*
 * Creates HandApprovalPresenter instances. It stores providers for the model and view, which go to
 * the constructor, and for the error handler, application and app manager, which are assigned
 * afterwards. get() sets those three fields through HandApprovalPresenter_MembersInjector's static
 * setters. The presenter's constructor therefore runs before they hold values. newInstance gives a
 * presenter with only its constructor arguments set.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.HandApprovalContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HandApprovalPresenter_Factory implements Factory<HandApprovalPresenter> {
  private final Provider<HandApprovalContract.Model> modelProvider;

  private final Provider<HandApprovalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public HandApprovalPresenter_Factory(Provider<HandApprovalContract.Model> modelProvider,
      Provider<HandApprovalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public HandApprovalPresenter get() {
    // Every get() creates a new presenter and reads the model and view providers once each.
    HandApprovalPresenter instance = new HandApprovalPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection happens after construction in this order. An exception from any provider stops
    // get() before the instance is returned.
    HandApprovalPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HandApprovalPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HandApprovalPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HandApprovalPresenter_Factory create(
      Provider<HandApprovalContract.Model> modelProvider,
      Provider<HandApprovalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HandApprovalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the three injected fields are not set by this method.
   */
  public static HandApprovalPresenter newInstance(HandApprovalContract.Model model,
      HandApprovalContract.View rootView) {
    return new HandApprovalPresenter(model, rootView);
  }
}
