/*
 * Supplies ChangeGatherPresenter instances to Dagger. get() constructs a new presenter from the
 * model and view providers, then sets its error handler, application and app manager fields
 * through ChangeGatherPresenter_MembersInjector's static setters. The static create method bundles
 * five providers into a factory. The static newInstance method constructs a presenter from a given
 * model and view and leaves those fields unset.
 */
package com.zenvevel.engin.changemanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeGatherContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No presenter is cached here; every get() call constructs a new one.
 */
public final class ChangeGatherPresenter_Factory implements Factory<ChangeGatherPresenter> {
  private final Provider<ChangeGatherContract.Model> modelProvider;

  private final Provider<ChangeGatherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeGatherPresenter_Factory(Provider<ChangeGatherContract.Model> modelProvider, Provider<ChangeGatherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChangeGatherPresenter get() {
    // The presenter's constructor finishes before any field is injected, so code inside it sees
    // mErrorHandler, mApplication and mAppManager unassigned and can use only the model and view.
    ChangeGatherPresenter instance = new ChangeGatherPresenter(modelProvider.get(), rootViewProvider.get());
    // The three fields are written in a fixed order, error handler, application, app manager,
    // before the presenter is returned.
    ChangeGatherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangeGatherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeGatherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChangeGatherPresenter_Factory create(Provider<ChangeGatherContract.Model> modelProvider, Provider<ChangeGatherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new ChangeGatherPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mApplication and mAppManager stay unassigned until a
   * caller sets them, for example with ChangeGatherPresenter_MembersInjector.injectMembers.
   */
  public static ChangeGatherPresenter newInstance(ChangeGatherContract.Model model, ChangeGatherContract.View rootView) {
    return new ChangeGatherPresenter(model, rootView);
  }
}
