/*
 * Creates an InvoiceDetailPresenter on demand. get() resolves the model and view providers for the
 * constructor and then fills three fields through the static setters of
 * InvoiceDetailPresenter_MembersInjector: error handler, application, app manager. Each call to
 * get() asks all five providers again and returns a new presenter, since this factory stores no
 * instance. The only state is the five final provider fields set in the constructor. newInstance
 * is a shortcut that runs the constructor with given values and does no field injection.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.InvoiceDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceDetailPresenter_Factory implements Factory<InvoiceDetailPresenter> {
  private final Provider<InvoiceDetailContract.Model> modelProvider;

  private final Provider<InvoiceDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InvoiceDetailPresenter_Factory(Provider<InvoiceDetailContract.Model> modelProvider, Provider<InvoiceDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InvoiceDetailPresenter get() {
    // The model and view arrive through the constructor, while the remaining three dependencies
    // can only be set once this object exists.
    InvoiceDetailPresenter instance = new InvoiceDetailPresenter(modelProvider.get(), rootViewProvider.get());
    InvoiceDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvoiceDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvoiceDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InvoiceDetailPresenter_Factory create(Provider<InvoiceDetailContract.Model> modelProvider, Provider<InvoiceDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new InvoiceDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter still lacks its error handler, application and app manager, which a
   * caller has to set before use.
   */
  public static InvoiceDetailPresenter newInstance(InvoiceDetailContract.Model model,
      InvoiceDetailContract.View rootView) {
    return new InvoiceDetailPresenter(model, rootView);
  }
}
