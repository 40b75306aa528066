/*
 * Produces UseMoneyAddPresenter objects behind Dagger's Factory interface. Five providers are
 * captured at construction. Each get() uses the model and view providers for the constructor, then
 * fills three fields (error handler, application, app manager) by calling the static setters on
 * UseMoneyAddPresenter_MembersInjector. No presenter is cached, so every get() yields a new object
 * and calls each provider once. newInstance offers a path that uses neither the providers nor the
 * field setters.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.UseMoneyAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UseMoneyAddPresenter_Factory implements Factory<UseMoneyAddPresenter> {
  /**
   * Only this provider and the view provider reach the constructor; the remaining three are used
   * after construction.
   */
  private final Provider<UseMoneyAddContract.Model> modelProvider;

  private final Provider<UseMoneyAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UseMoneyAddPresenter_Factory(
      Provider<UseMoneyAddContract.Model> modelProvider,
      Provider<UseMoneyAddContract.View> rootViewProvider,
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
  public UseMoneyAddPresenter get() {
    // Construction must come before the field writes below, since they need an existing instance;
    // the model is fetched before the view, following Java's left-to-right argument evaluation.
    UseMoneyAddPresenter instance =
        new UseMoneyAddPresenter(modelProvider.get(), rootViewProvider.get());
    // The three setters run in the same order as
    // UseMoneyAddPresenter_MembersInjector.injectMembers, so both paths call the providers
    // identically.
    UseMoneyAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UseMoneyAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UseMoneyAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Captures the providers without calling any of them; values are fetched later, on each get().
   */
  public static UseMoneyAddPresenter_Factory create(
      Provider<UseMoneyAddContract.Model> modelProvider,
      Provider<UseMoneyAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UseMoneyAddPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs from the given model and view alone. The error handler, application and app manager
   * fields are not assigned here, unlike in get().
   */
  public static UseMoneyAddPresenter newInstance(
      UseMoneyAddContract.Model model, UseMoneyAddContract.View rootView) {
    return new UseMoneyAddPresenter(model, rootView);
  }
}
