/*
 * Produces ChangeUpdateAddPresenter instances for Dagger. Each get() call constructs a presenter
 * from the model and view providers. It then assigns the error handler, application and app
 * manager fields through ChangeUpdateAddPresenter_MembersInjector's static setters before
 * returning the presenter. The static create method wraps five providers in a factory. The static
 * newInstance method builds a presenter from a supplied model and view with those three fields
 * left unassigned.
 */
package com.zenvevel.engin.changemanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps only providers and never stores a presenter, so repeated get() calls yield separate
 * instances.
 */
public final class ChangeUpdateAddPresenter_Factory implements Factory<ChangeUpdateAddPresenter> {
  private final Provider<ChangeUpdateAddContract.Model> modelProvider;

  private final Provider<ChangeUpdateAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeUpdateAddPresenter_Factory(Provider<ChangeUpdateAddContract.Model> modelProvider, Provider<ChangeUpdateAddContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChangeUpdateAddPresenter get() {
    // Because construction precedes injection, mErrorHandler, mApplication and mAppManager are
    // still unassigned while ChangeUpdateAddPresenter's constructor runs; only the model and view
    // are available to it.
    ChangeUpdateAddPresenter instance = new ChangeUpdateAddPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in a fixed order, error handler, application, app manager, and return
    // happens only after the last one.
    ChangeUpdateAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangeUpdateAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeUpdateAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChangeUpdateAddPresenter_Factory create(Provider<ChangeUpdateAddContract.Model> modelProvider, Provider<ChangeUpdateAddContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new ChangeUpdateAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with mErrorHandler, mApplication and mAppManager unassigned. A caller must
   * fill them, for example through ChangeUpdateAddPresenter_MembersInjector.injectMembers, before
   * the presenter relies on them.
   */
  public static ChangeUpdateAddPresenter newInstance(ChangeUpdateAddContract.Model model, ChangeUpdateAddContract.View rootView) {
    return new ChangeUpdateAddPresenter(model, rootView);
  }
}
