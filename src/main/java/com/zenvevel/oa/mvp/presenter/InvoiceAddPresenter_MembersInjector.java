/*
 * Completes an InvoiceAddPresenter that already exists by assigning its error handler, application
 * and app manager fields. injectMembers resolves each of the three providers once per call and
 * forwards the values to static setters. InvoiceAddPresenter_Factory also uses those setters
 * directly, so a presenter gets the same fields whether it is built by the factory or injected
 * here. Apart from the three final provider fields the class keeps nothing, and repeated calls
 * simply overwrite earlier values.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceAddPresenter_MembersInjector implements MembersInjector<InvoiceAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InvoiceAddPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<InvoiceAddPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new InvoiceAddPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(InvoiceAddPresenter instance) {
    // The three fields are independent, so the order here only matters if a provider's get() has
    // side effects of its own.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(InvoiceAddPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(InvoiceAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(InvoiceAddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
