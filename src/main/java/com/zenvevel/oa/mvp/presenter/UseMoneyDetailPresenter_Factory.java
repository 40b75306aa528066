/*
 * Creates UseMoneyDetailPresenter objects for Dagger's Factory interface. The constructor holds
 * five providers. On each get(), the model and view providers supply the constructor arguments,
 * and the error handler, application and app manager providers supply values that the static
 * setters of UseMoneyDetailPresenter_MembersInjector write into the new presenter. Nothing is
 * cached between calls, so each get() returns a distinct presenter and asks every provider once.
 * newInstance builds a presenter without touching the providers or setters.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.UseMoneyDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UseMoneyDetailPresenter_Factory implements Factory<UseMoneyDetailPresenter> {
  /**
   * Model and view providers are consumed by the constructor; the error handler, application and
   * app manager providers by the setters after it.
   */
  private final Provider<UseMoneyDetailContract.Model> modelProvider;

  private final Provider<UseMoneyDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UseMoneyDetailPresenter_Factory(
      Provider<UseMoneyDetailContract.Model> modelProvider,
      Provider<UseMoneyDetailContract.View> rootViewProvider,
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
  public UseMoneyDetailPresenter get() {
    // Fields can only be assigned on an existing object, hence the constructor first. Java
    // evaluates arguments left to right, so modelProvider is called before rootViewProvider.
    UseMoneyDetailPresenter instance =
        new UseMoneyDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The setter order here (error handler, application, app manager) matches
    // UseMoneyDetailPresenter_MembersInjector.injectMembers, so providers are called in the same
    // sequence on both paths.
    UseMoneyDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UseMoneyDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UseMoneyDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers as given; none is invoked until get() is called.
   */
  public static UseMoneyDetailPresenter_Factory create(
      Provider<UseMoneyDetailContract.Model> modelProvider,
      Provider<UseMoneyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UseMoneyDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Uses only the passed model and view. The three fields that get() fills afterward are left
   * unset by this method, so a caller must assign them if the presenter relies on them.
   */
  public static UseMoneyDetailPresenter newInstance(
      UseMoneyDetailContract.Model model, UseMoneyDetailContract.View rootView) {
    return new UseMoneyDetailPresenter(model, rootView);
  }
}
