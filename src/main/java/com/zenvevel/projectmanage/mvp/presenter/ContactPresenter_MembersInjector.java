/*
 * Fills three fields of an already built ContactPresenter: an RxErrorHandler, the Application and
 * an AppManager. Each field has its own Provider, held by the injector instance. injectMembers
 * asks every provider once and passes each result to a static setter. Code that builds the
 * presenter itself can also call those setters on their own.
 */
package com.zenvevel.projectmanage.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The setters write straight to instance fields, so ContactPresenter's three fields must stay
 * reachable from this package or this class no longer compiles.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public final class ContactPresenter_MembersInjector implements MembersInjector<ContactPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Providers are stored without a null check, and a null one only fails with a
  // NullPointerException when injectMembers calls get on it.
  public ContactPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ContactPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContactPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ContactPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ContactPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ContactPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ContactPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
