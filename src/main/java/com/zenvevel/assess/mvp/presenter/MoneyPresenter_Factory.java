/*
 * Builds MoneyPresenter objects on request. Two of the five stored providers, model and view, feed
 * the presenter constructor on every get call. The other three, error handler, Application and
 * AppManager, feed the static setters of MoneyPresenter_MembersInjector, which run only after the
 * constructor returns, so the constructor cannot depend on those fields.
 */
package com.zenvevel.assess.mvp.presenter;

import android.app.Application;

import com.zenvevel.assess.mvp.contract.MoneyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoneyPresenter_Factory implements Factory<MoneyPresenter> {
  private final Provider<MoneyContract.Model> modelProvider;

  private final Provider<MoneyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MoneyPresenter_Factory(
      Provider<MoneyContract.Model> modelProvider,
      Provider<MoneyContract.View> rootViewProvider,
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
  public MoneyPresenter get() {
    // Every get call asks each provider again, so whether presenters share a model or view depends
    // on the providers' scoping; the model argument is evaluated before the view.
    MoneyPresenter instance = new MoneyPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in a fixed order and stored as the providers return them, with no null
    // check here.
    MoneyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MoneyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MoneyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MoneyPresenter_Factory create(
      Provider<MoneyContract.Model> modelProvider,
      Provider<MoneyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MoneyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses the field setters, so a presenter made here has no error handler, Application or
   * AppManager until a caller injects them.
   */
  public static MoneyPresenter newInstance(MoneyContract.Model model, MoneyContract.View rootView) {
    return new MoneyPresenter(model, rootView);
  }
}
