/*
 * Creates EmailDetailPresenter instances. get constructs the presenter from the detail model and
 * root view, then fills mErrorHandler, mApplication and mAppManager with the static setters of
 * EmailDetailPresenter_MembersInjector. create gathers the five providers into a factory.
 * newInstance only calls the constructor. The model and view therefore come in through the
 * constructor, and the remaining three dependencies are assigned as fields afterwards.
 */
package com.zenvevel.email.mvp.presenter;

import android.app.Application;

import com.zenvevel.email.mvp.contract.EmailDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmailDetailPresenter_Factory implements Factory<EmailDetailPresenter> {
  private final Provider<EmailDetailContract.Model> modelProvider;

  private final Provider<EmailDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Parameter order is model, view, error handler, application, app manager, and create forwards
   * the providers to this constructor in that same order.
   */
  public EmailDetailPresenter_Factory(Provider<EmailDetailContract.Model> modelProvider,
      Provider<EmailDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public EmailDetailPresenter get() {
    // Arguments are evaluated left to right, so the model is obtained before the view. The
    // constructor runs before any of the three fields is set, so code inside it cannot rely on
    // them.
    EmailDetailPresenter instance = new EmailDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection proceeds in the order error handler, application, then app manager. No setter
    // depends on another field, so the sequence matters only if a provider has side effects.
    EmailDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EmailDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EmailDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EmailDetailPresenter_Factory create(
      Provider<EmailDetailContract.Model> modelProvider,
      Provider<EmailDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EmailDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here has no error handler, application or app manager until something
   * injects them.
   */
  public static EmailDetailPresenter newInstance(EmailDetailContract.Model model,
      EmailDetailContract.View rootView) {
    return new EmailDetailPresenter(model, rootView);
  }
}
