/*
 * Supplies a ready InvoicePresenter each time get() runs. The model and view providers feed the
 * constructor, and the error handler, application and app manager are then assigned through
 * InvoicePresenter_MembersInjector's static setters. All five providers are kept in final fields,
 * and none is resolved until get() is called. No presenter is cached, so every get() yields a
 * distinct object. newInstance builds a presenter without the field step.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.InvoiceContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoicePresenter_Factory implements Factory<InvoicePresenter> {
  private final Provider<InvoiceContract.Model> modelProvider;

  private final Provider<InvoiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InvoicePresenter_Factory(Provider<InvoiceContract.Model> modelProvider, Provider<InvoiceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InvoicePresenter get() {
    // The constructor has to run before the field assignments that follow, because those setters
    // write into this object.
    InvoicePresenter instance = new InvoicePresenter(modelProvider.get(), rootViewProvider.get());
    InvoicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvoicePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvoicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InvoicePresenter_Factory create(Provider<InvoiceContract.Model> modelProvider, Provider<InvoiceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new InvoicePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The three injected fields stay unset on the result, so using it alone leaves the error
   * handler, application and app manager missing.
   */
  public static InvoicePresenter newInstance(InvoiceContract.Model model,
      InvoiceContract.View rootView) {
    return new InvoicePresenter(model, rootView);
  }
}
