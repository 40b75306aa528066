/*
 * Builds ChangeDetailPresenter objects for Dagger. Each get() call pulls a model and a view from
 * the stored providers and passes them to the presenter's constructor. It then pulls an error
 * handler, an application and an app manager and writes them into the presenter's fields through
 * the static setters of ChangeDetailPresenter_MembersInjector. The static create method returns a
 * factory over five providers. The static newInstance method constructs a presenter from a model
 * and view it is given and sets none of its fields.
 */
package com.zenvevel.engin.changemanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeBookContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A new presenter is built on every get() call; the factory itself keeps only the five providers
 * and no presenter.
 */
public final class ChangeBookPresenter_Factory implements Factory<ChangeBookPresenter> {
  private final Provider<ChangeBookContract.Model> modelProvider;

  private final Provider<ChangeBookContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeBookPresenter_Factory(Provider<ChangeBookContract.Model> modelProvider, Provider<ChangeBookContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChangeBookPresenter get() {
    // The constructor runs before the three setter calls below, so code inside
    // ChangeDetailPresenter's constructor sees mErrorHandler, mApplication and mAppManager still
    // unassigned; only the model and view are usable there.
    ChangeBookPresenter instance = new ChangeBookPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in a fixed order, error handler, application, app manager, and the
    // presenter is returned only after all three are written.
    ChangeBookPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangeBookPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeBookPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChangeBookPresenter_Factory create(Provider<ChangeBookContract.Model> modelProvider, Provider<ChangeBookContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new ChangeBookPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Unlike get(), this leaves mErrorHandler, mApplication and mAppManager unassigned. A caller
   * that uses it must set them separately, for example with
   * ChangeDetailPresenter_MembersInjector.injectMembers.
   */
  public static ChangeBookPresenter newInstance(ChangeBookContract.Model model, ChangeBookContract.View rootView) {
    return new ChangeBookPresenter(model, rootView);
  }
}
