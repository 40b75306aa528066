/*
 * Supplies UseMoneyPresenter objects through Dagger's Factory interface. Five providers are stored
 * at construction. Each get() builds the presenter from the model and view providers, then writes
 * the error handler, application and app manager fields with the static setters of
 * UseMoneyPresenter_MembersInjector. The factory keeps no instance, so every get() returns a new
 * presenter and calls each provider once. newInstance bypasses both the providers and the setters.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.UseMoneyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UseMoneyPresenter_Factory implements Factory<UseMoneyPresenter> {
  /**
   * Constructor input, together with the view provider; the other three providers serve the field
   * setters.
   */
  private final Provider<UseMoneyContract.Model> modelProvider;

  private final Provider<UseMoneyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UseMoneyPresenter_Factory(
      Provider<UseMoneyContract.Model> modelProvider,
      Provider<UseMoneyContract.View> rootViewProvider,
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
  public UseMoneyPresenter get() {
    // The fields below can be set only once the object exists, so construction runs first. The
    // model is obtained before the view by Java's left-to-right argument order.
    UseMoneyPresenter instance =
        new UseMoneyPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as UseMoneyPresenter_MembersInjector.injectMembers: error handler, then
    // application, then app manager.
    UseMoneyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UseMoneyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UseMoneyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * No provider is called here; each is used only when get() runs.
   */
  public static UseMoneyPresenter_Factory create(
      Provider<UseMoneyContract.Model> modelProvider,
      Provider<UseMoneyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UseMoneyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds from the given model and view. The error handler, application and app manager fields
   * are not set, unlike the presenter returned by get().
   */
  public static UseMoneyPresenter newInstance(
      UseMoneyContract.Model model, UseMoneyContract.View rootView) {
    return new UseMoneyPresenter(model, rootView);
  }
}
