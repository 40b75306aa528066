/*
 * Produces a fresh InvoiceAddPresenter each time get() is called. It first builds the presenter
 * from the model and view that its first two providers return. It then writes the error handler,
 * application and app manager into the presenter's fields through
 * InvoiceAddPresenter_MembersInjector's static setters. The factory itself holds only its five
 * final providers and caches no presenter, so two get() calls give two separate objects. The
 * create method just wraps the constructor for callers that hold providers.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.InvoiceAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceAddPresenter_Factory implements Factory<InvoiceAddPresenter> {
  private final Provider<InvoiceAddContract.Model> modelProvider;

  private final Provider<InvoiceAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InvoiceAddPresenter_Factory(Provider<InvoiceAddContract.Model> modelProvider, Provider<InvoiceAddContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InvoiceAddPresenter get() {
    // The presenter must exist before its fields can be written, which is why construction comes
    // ahead of the three setter calls below.
    InvoiceAddPresenter instance = new InvoiceAddPresenter(modelProvider.get(), rootViewProvider.get());
    InvoiceAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvoiceAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvoiceAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InvoiceAddPresenter_Factory create(Provider<InvoiceAddContract.Model> modelProvider, Provider<InvoiceAddContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new InvoiceAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The result has its model and view but no error handler, application or app manager until
   * something injects them.
   */
  public static InvoiceAddPresenter newInstance(InvoiceAddContract.Model model,
      InvoiceAddContract.View rootView) {
    return new InvoiceAddPresenter(model, rootView);
  }
}
