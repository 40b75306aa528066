/*
 * Builds InformationResourcePresenter objects for Dagger. Each get call passes the model and view
 * from their providers to the constructor. It then sets the error handler, application and app
 * manager fields through the static setters of InformationResourcePresenter_MembersInjector. The
 * providers are only stored at construction and are resolved on every get, so each get returns a
 * new presenter. The static newInstance path skips the field setters.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.zenvevel.oaapp.mvp.contract.InformationResourceContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationResourcePresenter_Factory implements Factory<InformationResourcePresenter> {
  private final Provider<InformationResourceContract.Model> modelProvider;

  private final Provider<InformationResourceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the five providers and resolves none of them here, so a dependency that cannot be
   * supplied fails at get, not at construction.
   */
  public InformationResourcePresenter_Factory(
      Provider<InformationResourceContract.Model> modelProvider,
      Provider<InformationResourceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InformationResourcePresenter get() {
    InformationResourcePresenter instance = new InformationResourcePresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection runs after the constructor returns, so the constructor cannot read
    // mErrorHandler, mApplication or mAppManager. They are set in the order error handler,
    // application, app manager.
    InformationResourcePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InformationResourcePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InformationResourcePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor with no extra checks; the factory it returns resolves nothing until get
   * is called.
   */
  public static InformationResourcePresenter_Factory create(
      Provider<InformationResourceContract.Model> modelProvider,
      Provider<InformationResourceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InformationResourcePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so the three injected fields stay as the constructor leaves them;
   * a caller that needs them must apply InformationResourcePresenter_MembersInjector.
   */
  public static InformationResourcePresenter newInstance(InformationResourceContract.Model model,
      InformationResourceContract.View rootView) {
    return new InformationResourcePresenter(model, rootView);
  }
}
