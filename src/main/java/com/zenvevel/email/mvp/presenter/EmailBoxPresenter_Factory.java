/*
 * Builds EmailBoxPresenter objects. get passes the model and root view to the constructor, then
 * sets the RxErrorHandler, Application and AppManager fields through
 * EmailBoxPresenter_MembersInjector's static setters. create bundles the five providers into a
 * factory. newInstance only runs the constructor, leaving the three fields unset. The presenter
 * receives its model and view as constructor arguments, while the other three dependencies arrive
 * afterwards as field writes.
 */
package com.zenvevel.email.mvp.presenter;

import android.app.Application;

import com.zenvevel.email.mvp.contract.EmailBoxContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmailBoxPresenter_Factory implements Factory<EmailBoxPresenter> {
  private final Provider<EmailBoxContract.Model> modelProvider;

  private final Provider<EmailBoxContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The five providers are stored in the same order that create receives and forwards them: model,
   * view, error handler, application, then app manager.
   */
  public EmailBoxPresenter_Factory(Provider<EmailBoxContract.Model> modelProvider,
      Provider<EmailBoxContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public EmailBoxPresenter get() {
    // Java evaluates arguments left to right, so modelProvider is queried before rootViewProvider.
    // The error handler, application and app manager are still unset while the constructor runs,
    // so the constructor must not use them.
    EmailBoxPresenter instance = new EmailBoxPresenter(modelProvider.get(), rootViewProvider.get());
    // The three setters run in a fixed order. None of them reads another field, so the order only
    // matters if a provider has side effects.
    EmailBoxPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EmailBoxPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EmailBoxPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EmailBoxPresenter_Factory create(Provider<EmailBoxContract.Model> modelProvider,
      Provider<EmailBoxContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EmailBoxPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Callers of this method must inject mErrorHandler, mApplication and mAppManager themselves, or
   * those fields stay unset.
   */
  public static EmailBoxPresenter newInstance(EmailBoxContract.Model model,
      EmailBoxContract.View rootView) {
    return new EmailBoxPresenter(model, rootView);
  }
}
