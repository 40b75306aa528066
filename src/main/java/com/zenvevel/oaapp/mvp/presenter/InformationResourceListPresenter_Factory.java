/*
 * Creates InformationResourceListPresenter objects. get resolves the model and view providers for
 * the constructor, then fills the error handler, application and app manager fields through
 * InformationResourceListPresenter_MembersInjector's static setters. The factory holds only
 * providers, not presenters, so every get call builds a new presenter and queries all five
 * providers again.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.zenvevel.oaapp.mvp.contract.InformationResourceListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationResourceListPresenter_Factory implements Factory<InformationResourceListPresenter> {
  private final Provider<InformationResourceListContract.Model> modelProvider;

  private final Provider<InformationResourceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InformationResourceListPresenter_Factory(
      Provider<InformationResourceListContract.Model> modelProvider,
      Provider<InformationResourceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InformationResourceListPresenter get() {
    // Constructing first is required, because the setters below write into this object. Model is
    // obtained before view.
    InformationResourceListPresenter instance = new InformationResourceListPresenter(modelProvider.get(), rootViewProvider.get());
    // Field assignment happens only after the constructor has finished, so the presenter's
    // constructor cannot use mErrorHandler, mApplication or mAppManager.
    InformationResourceListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InformationResourceListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InformationResourceListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them. No dependency is looked up until get is invoked.
   */
  public static InformationResourceListPresenter_Factory create(
      Provider<InformationResourceListContract.Model> modelProvider,
      Provider<InformationResourceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InformationResourceListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Gives a presenter with model and view set but its three injected fields untouched. A caller
   * using this path has to assign those fields itself if the presenter needs them.
   */
  public static InformationResourceListPresenter newInstance(
      InformationResourceListContract.Model model, InformationResourceListContract.View rootView) {
    return new InformationResourceListPresenter(model, rootView);
  }
}
