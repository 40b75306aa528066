/*
 * Creates a PreviewPresenter from a PreviewContract Model and View, then assigns mErrorHandler,
 * mApplication and mAppManager through PreviewPresenter_MembersInjector. Each get() reads all five
 * providers and returns a new presenter. newInstance skips field injection and only runs the
 * constructor.
 */
package com.zenvevel.common.view.mvp.presenter;

import android.app.Application;

import com.zenvevel.common.view.mvp.contract.PreviewContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewPresenter_Factory implements Factory<PreviewPresenter> {
  /**
   * Provides the first constructor argument, the contract Model.
   */
  private final Provider<PreviewContract.Model> modelProvider;

  /**
   * Provides the View passed second to the constructor.
   */
  private final Provider<PreviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PreviewPresenter_Factory(Provider<PreviewContract.Model> modelProvider,
      Provider<PreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PreviewPresenter get() {
    // Model is obtained before View, and construction finishes before any field is set, so the
    // constructor sees none of the three injected values.
    PreviewPresenter instance = new PreviewPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static setters so field assignment matches injectMembers.
    PreviewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PreviewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PreviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PreviewPresenter_Factory create(Provider<PreviewContract.Model> modelProvider,
      Provider<PreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PreviewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static PreviewPresenter newInstance(PreviewContract.Model model,
      PreviewContract.View rootView) {
    // The three injected fields are left unset by this path.
    return new PreviewPresenter(model, rootView);
  }
}
