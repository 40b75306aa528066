/*
 * Returns a newly built LiveRingPresenter from each get call. Its constructor receives the model
 * and view from their providers, and then the error handler, Application and AppManager are set as
 * fields through the static setters of LiveRingPresenter_MembersInjector. The stored providers are
 * asked again on every get, so whether two presenters receive the same object depends on how that
 * binding is scoped.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.zenvevel.ring.mvp.contract.LiveRingContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveRingPresenter_Factory implements Factory<LiveRingPresenter> {
  private final Provider<LiveRingContract.Model> modelProvider;

  private final Provider<LiveRingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LiveRingPresenter_Factory(
      Provider<LiveRingContract.Model> modelProvider,
      Provider<LiveRingContract.View> rootViewProvider,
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
  public LiveRingPresenter get() {
    // Field setters need an existing object, so construction runs first, and the constructor sees
    // the three injected fields still unset.
    LiveRingPresenter instance = new LiveRingPresenter(modelProvider.get(), rootViewProvider.get());
    LiveRingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveRingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LiveRingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LiveRingPresenter_Factory create(
      Provider<LiveRingContract.Model> modelProvider,
      Provider<LiveRingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LiveRingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the error handler, Application and AppManager fields remain unset
   * until the caller assigns them, for example through the static methods of
   * LiveRingPresenter_MembersInjector.
   */
  public static LiveRingPresenter newInstance(LiveRingContract.Model model, LiveRingContract.View rootView) {
    return new LiveRingPresenter(model, rootView);
  }
}
