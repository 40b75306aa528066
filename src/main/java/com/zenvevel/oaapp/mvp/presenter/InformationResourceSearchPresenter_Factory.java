/*
 * Creates InformationResourceSearchPresenter objects on request. get passes the search model and
 * view from their providers to the constructor. It then sets mErrorHandler, mApplication and
 * mAppManager through the static setters of InformationResourceSearchPresenter_MembersInjector.
 * Every provider is resolved again on each get, so each call yields a new presenter. newInstance
 * builds one without those three fields.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.zenvevel.oaapp.mvp.contract.InformationResourceSearchContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationResourceSearchPresenter_Factory implements Factory<InformationResourceSearchPresenter> {
  private final Provider<InformationResourceSearchContract.Model> modelProvider;

  private final Provider<InformationResourceSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without calling them; the first lookup of any dependency happens inside
   * get.
   */
  public InformationResourceSearchPresenter_Factory(
      Provider<InformationResourceSearchContract.Model> modelProvider,
      Provider<InformationResourceSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InformationResourceSearchPresenter get() {
    // Model and view must be ready before anything else because they are constructor arguments;
    // the remaining three values are written only after the object exists.
    InformationResourceSearchPresenter instance = new InformationResourceSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // The constructor runs before this line, so it cannot depend on mErrorHandler, mApplication or
    // mAppManager, which are assigned here in that order.
    InformationResourceSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InformationResourceSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InformationResourceSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; it adds no validation and resolves no provider.
   */
  public static InformationResourceSearchPresenter_Factory create(
      Provider<InformationResourceSearchContract.Model> modelProvider,
      Provider<InformationResourceSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InformationResourceSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only runs the constructor, so the error handler, application and app manager fields are not
   * set by this path; InformationResourceSearchPresenter_MembersInjector has to be applied for
   * them.
   */
  public static InformationResourceSearchPresenter newInstance(
      InformationResourceSearchContract.Model model,
      InformationResourceSearchContract.View rootView) {
    return new InformationResourceSearchPresenter(model, rootView);
  }
}
