/*
 * Fills the error handler, application and app manager fields of a PersonPresenter that was built
 * elsewhere. The three providers are kept from construction onward. injectMembers reads one value
 * from each provider and routes it through a public static setter, which PersonPresenter_Factory
 * also calls straight after running the constructor. Because the setters write the fields
 * directly, those fields cannot be private to PersonPresenter.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonPresenter_MembersInjector implements MembersInjector<PersonPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    // Storing the providers here fetches nothing. Values are taken from them only inside
    // injectMembers.
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PersonPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PersonPresenter instance) {
    // Each call asks every provider again, in the order error handler, application, app manager.
    // Whatever comes back, including null, goes into the field unchecked.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /** Injects the {@link PersonPresenter#mErrorHandler} field. */
  public static void injectMErrorHandler(PersonPresenter instance, RxErrorHandler mErrorHandler) {
    // This plain assignment replaces any earlier value in the field.
    instance.mErrorHandler = mErrorHandler;
  }

  /** Injects the {@link PersonPresenter#mApplication} field. */
  public static void injectMApplication(PersonPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /** Injects the {@link PersonPresenter#mAppManager} field. */
  public static void injectMAppManager(PersonPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
