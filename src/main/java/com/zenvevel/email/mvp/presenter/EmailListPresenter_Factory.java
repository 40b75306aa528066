/*
 * Builds EmailListPresenter objects. get hands the list model and root view to the constructor,
 * then assigns mErrorHandler, mApplication and mAppManager through
 * EmailListPresenter_MembersInjector. create packs the five providers into a factory. newInstance
 * runs just the constructor and leaves those three fields unset. Constructor arguments carry the
 * model and view, while the other three dependencies arrive afterwards as field writes.
 */
package com.zenvevel.email.mvp.presenter;

import android.app.Application;

import com.zenvevel.email.mvp.contract.EmailListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmailListPresenter_Factory implements Factory<EmailListPresenter> {
  private final Provider<EmailListContract.Model> modelProvider;

  private final Provider<EmailListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are kept in the order model, view, error handler, application, app manager,
   * matching the order in which create forwards them.
   */
  public EmailListPresenter_Factory(Provider<EmailListContract.Model> modelProvider,
      Provider<EmailListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public EmailListPresenter get() {
    // The model provider is queried before the view provider because Java evaluates arguments left
    // to right. The three injected fields are still unset during construction, so the constructor
    // must not read them.
    EmailListPresenter instance = new EmailListPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the order error handler, application, then app manager. Since no
    // setter reads another field, this order matters only if a provider has side effects.
    EmailListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EmailListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EmailListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EmailListPresenter_Factory create(Provider<EmailListContract.Model> modelProvider,
      Provider<EmailListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EmailListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The caller is responsible for injecting the error handler, application and app manager into
   * this instance.
   */
  public static EmailListPresenter newInstance(EmailListContract.Model model,
      EmailListContract.View rootView) {
    return new EmailListPresenter(model, rootView);
  }
}
