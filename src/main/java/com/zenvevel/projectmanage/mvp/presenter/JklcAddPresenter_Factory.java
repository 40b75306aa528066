/*
 * Creates JklcAddPresenter objects: get calls the constructor with a model and view taken from
 * their providers, then sets three more fields through JklcAddPresenter_MembersInjector's static
 * setters. The five providers come in through create or the constructor and are reused for every
 * get. Each get makes five provider calls and returns a separate presenter.
 */
package com.zenvevel.projectmanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.projectmanage.mvp.contract.JklcAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JklcAddPresenter_Factory implements Factory<JklcAddPresenter> {
  private final Provider<JklcAddContract.Model> modelProvider;

  private final Provider<JklcAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Providers are stored unchecked; a null one only fails when get is called.
  public JklcAddPresenter_Factory(Provider<JklcAddContract.Model> modelProvider,
      Provider<JklcAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // The presenter must exist before its fields can be set, so its constructor sees none of the
  // injected error handler, application or app manager values.
  @Override
  public JklcAddPresenter get() {
    JklcAddPresenter instance = new JklcAddPresenter(modelProvider.get(), rootViewProvider.get());
    JklcAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    JklcAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    JklcAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static JklcAddPresenter_Factory create(Provider<JklcAddContract.Model> modelProvider,
      Provider<JklcAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new JklcAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Runs no field injection; callers that use it must set the three remaining fields themselves,
  // for example through the injector's setters.
  public static JklcAddPresenter newInstance(JklcAddContract.Model model,
      JklcAddContract.View rootView) {
    return new JklcAddPresenter(model, rootView);
  }
}
