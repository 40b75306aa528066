/*
 * Builds MaterialPresenter objects on each get() call. get() takes the model and view from their
 * providers, passes them to the constructor, and then sets the error handler, application and app
 * manager through MaterialPresenter_MembersInjector's static setters. Because the providers are
 * stored, not called, by the constructor and create(), any failure in a provider shows up only
 * inside get(). newInstance() does only the construction step.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.MaterialContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaterialPresenter_Factory implements Factory<MaterialPresenter> {
  private final Provider<MaterialContract.Model> modelProvider;

  private final Provider<MaterialContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaterialPresenter_Factory(Provider<MaterialContract.Model> modelProvider,
      Provider<MaterialContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Nothing is checked for null; each reference is only stored here, to be used later by get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MaterialPresenter get() {
    // The constructor receives only the model and view, so the three framework fields are still
    // unset while it runs.
    MaterialPresenter instance = new MaterialPresenter(modelProvider.get(), rootViewProvider.get());
    MaterialPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MaterialPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MaterialPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // After the three setters, the returned presenter has all five dependencies in place, and it
    // is a new object on every call.
    return instance;
  }

  public static MaterialPresenter_Factory create(Provider<MaterialContract.Model> modelProvider,
      Provider<MaterialContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaterialPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The three framework fields are not injected on this path; the caller has to set them, for
   * example with MaterialPresenter_MembersInjector.injectMembers(), or they stay unset.
   */
  public static MaterialPresenter newInstance(MaterialContract.Model model,
      MaterialContract.View rootView) {
    return new MaterialPresenter(model, rootView);
  }
}
