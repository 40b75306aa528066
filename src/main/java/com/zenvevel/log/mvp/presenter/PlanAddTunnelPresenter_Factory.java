/*
 * Produces a PlanAddTunnelPresenter per get() call. It passes the tunnel contract's model and view
 * from their providers into the constructor, then sets the error handler, application and app
 * manager fields with PlanAddTunnelPresenter_MembersInjector's static setters. Until get() runs,
 * the factory holds only the five providers given to create or the constructor and resolves none
 * of them.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.zenvevel.log.mvp.contract.PlanAddTunnelContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanAddTunnelPresenter_Factory implements Factory<PlanAddTunnelPresenter> {
  private final Provider<PlanAddTunnelContract.Model> modelProvider;

  private final Provider<PlanAddTunnelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanAddTunnelPresenter_Factory(
      Provider<PlanAddTunnelContract.Model> modelProvider,
      Provider<PlanAddTunnelContract.View> rootViewProvider,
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
  public PlanAddTunnelPresenter get() {
    // Model and view are constructor arguments. The other three dependencies arrive after
    // construction, so this factory has not assigned them while the constructor body executes.
    PlanAddTunnelPresenter instance = new PlanAddTunnelPresenter(modelProvider.get(), rootViewProvider.get());
    // Each get() reads every provider anew. Whether presenters end up sharing one handler,
    // application or manager depends on those providers' scopes.
    PlanAddTunnelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlanAddTunnelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlanAddTunnelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PlanAddTunnelPresenter_Factory create(
      Provider<PlanAddTunnelContract.Model> modelProvider,
      Provider<PlanAddTunnelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlanAddTunnelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only constructs the presenter. The error handler, application and app manager fields are not
   * set here, unlike in get(), and need the members injector afterwards.
   */
  public static PlanAddTunnelPresenter newInstance(PlanAddTunnelContract.Model model, PlanAddTunnelContract.View rootView) {
    return new PlanAddTunnelPresenter(model, rootView);
  }
}
