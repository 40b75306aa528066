/*
 * Creates ProgressAddTunnelPresenter instances for Dagger. get() passes the model and view from
 * their providers to the constructor, then sets the error handler, application and app manager
 * fields through ProgressAddTunnelPresenter_MembersInjector's static setters. The providers are
 * kept from construction onward and resolved only inside get(). So every call yields a separate
 * presenter built from the providers' current values.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.zenvevel.log.mvp.contract.ProgressAddTunnelContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressAddTunnelPresenter_Factory implements Factory<ProgressAddTunnelPresenter> {
  private final Provider<ProgressAddTunnelContract.Model> modelProvider;

  private final Provider<ProgressAddTunnelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgressAddTunnelPresenter_Factory(
      Provider<ProgressAddTunnelContract.Model> modelProvider,
      Provider<ProgressAddTunnelContract.View> rootViewProvider,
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
  public ProgressAddTunnelPresenter get() {
    // Construction has to precede field assignment; the model provider is called before the view
    // provider.
    ProgressAddTunnelPresenter instance = new ProgressAddTunnelPresenter(modelProvider.get(), rootViewProvider.get());
    // Same field order as injectMembers: error handler, application, app manager, with one
    // provider call each.
    ProgressAddTunnelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProgressAddTunnelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProgressAddTunnelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProgressAddTunnelPresenter_Factory create(
      Provider<ProgressAddTunnelContract.Model> modelProvider,
      Provider<ProgressAddTunnelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Wraps the providers without resolving any of them.
    return new ProgressAddTunnelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static ProgressAddTunnelPresenter newInstance(ProgressAddTunnelContract.Model model,
      ProgressAddTunnelContract.View view) {
    // Builds the presenter from the given model and view only; its three framework fields stay
    // unassigned until the caller sets them, for example with the MembersInjector setters.
    return new ProgressAddTunnelPresenter(model, view);
  }
}
