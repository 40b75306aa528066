/*
 * Builds a fully wired PersonPresenter. The model and view are passed to its constructor, and then
 * the error handler, application and app manager are set as fields through the static setters of
 * PersonPresenter_MembersInjector. get() runs this whole path each time it is called, while
 * newInstance covers only the constructor step. The five providers are fixed when the factory is
 * made and are read only inside get().
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.PersonContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonPresenter_Factory implements Factory<PersonPresenter> {
  private final Provider<PersonContract.Model> modelProvider;

  private final Provider<PersonContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonPresenter_Factory(Provider<PersonContract.Model> modelProvider,
      Provider<PersonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PersonPresenter get() {
    // Each call builds a new presenter. The model provider is read before the view provider
    // because Java evaluates arguments left to right.
    PersonPresenter instance = new PersonPresenter(modelProvider.get(), rootViewProvider.get());
    // These fields are assigned only after the constructor returns, so code inside the
    // PersonPresenter constructor still sees all three fields unset.
    PersonPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PersonPresenter_Factory create(Provider<PersonContract.Model> modelProvider,
      Provider<PersonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * This skips the three field assignments, so a caller that uses it must set them itself, for
   * example through the injector's static setters.
   */
  public static PersonPresenter newInstance(PersonContract.Model model,
      PersonContract.View rootView) {
    return new PersonPresenter(model, rootView);
  }
}
