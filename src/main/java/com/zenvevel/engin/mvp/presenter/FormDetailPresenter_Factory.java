/*
 * Produces FormDetailPresenter instances on request from Dagger. The constructor saves providers
 * for the model, view, error handler, application and app manager. get() resolves the first two
 * into the presenter's constructor and then sets the remaining three through
 * FormDetailPresenter_MembersInjector.
 */
package com.zenvevel.engin.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.mvp.contract.FormDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FormDetailPresenter_Factory implements Factory<FormDetailPresenter> {
  private final Provider<FormDetailContract.Model> modelProvider;

  private final Provider<FormDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Saving providers rather than values defers every lookup to get().
   */
  public FormDetailPresenter_Factory(
      Provider<FormDetailContract.Model> modelProvider,
      Provider<FormDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Creates a fresh presenter each time; a provider that throws aborts the call before anything is
   * returned.
   */
  @Override
  public FormDetailPresenter get() {
    FormDetailPresenter instance = new FormDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // These writes happen after construction, so the presenter's constructor runs without these
    // three values from this factory.
    FormDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FormDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FormDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor.
   */
  public static FormDetailPresenter_Factory create(
      Provider<FormDetailContract.Model> modelProvider,
      Provider<FormDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FormDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Supplies only the model and view; the other three fields stay unset until they are injected
   * separately.
   */
  public static FormDetailPresenter newInstance(FormDetailContract.Model model, FormDetailContract.View rootView) {
    return new FormDetailPresenter(model, rootView);
  }
}
