/*
 * Builds a SealPresenter from a provided model and view, then fills its error handler, application
 * and app manager through SealPresenter_MembersInjector's static setters. Every get() makes a new
 * presenter and calls each of the five stored providers once. newInstance runs the constructor
 * alone.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.SealContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its providers are fixed at construction, so one factory always draws from the same five sources.
 */
public final class SealPresenter_Factory implements Factory<SealPresenter> {
  private final Provider<SealContract.Model> modelProvider;

  private final Provider<SealContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SealPresenter_Factory(
      Provider<SealContract.Model> modelProvider,
      Provider<SealContract.View> rootViewProvider,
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
  public SealPresenter get() {
    // Construction comes before the three field writes, so during the constructor this path has
    // not yet assigned these fields.
    SealPresenter instance = new SealPresenter(modelProvider.get(), rootViewProvider.get());
    SealPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SealPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SealPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the public constructor and reads none of the providers.
   */
  public static SealPresenter_Factory create(
      Provider<SealContract.Model> modelProvider,
      Provider<SealContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SealPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * The three injected fields are not touched; a caller that needs them must assign them
   * afterwards.
   */
  public static SealPresenter newInstance(SealContract.Model model, SealContract.View rootView) {
    return new SealPresenter(model, rootView);
  }
}
