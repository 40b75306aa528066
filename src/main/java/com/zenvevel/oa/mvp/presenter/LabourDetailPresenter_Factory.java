/*
 * Builds a new LabourDetailPresenter on each get() call. get() first passes the model and view
 * from their providers to the constructor. It then sets the error handler, application and app
 * manager fields through the static setters of LabourDetailPresenter_MembersInjector. Its five
 * dependencies are held as final providers and resolved lazily inside get(), so building the
 * factory triggers no lookup. Because nothing is cached, repeated get() calls return separate
 * presenters. newInstance covers the constructor alone.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.LabourDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LabourDetailPresenter_Factory implements Factory<LabourDetailPresenter> {
  private final Provider<LabourDetailContract.Model> modelProvider;

  private final Provider<LabourDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LabourDetailPresenter_Factory(Provider<LabourDetailContract.Model> modelProvider, Provider<LabourDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LabourDetailPresenter get() {
    // Construction comes first because the field setters below need an existing presenter to write
    // into.
    LabourDetailPresenter instance = new LabourDetailPresenter(modelProvider.get(), rootViewProvider.get());
    LabourDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LabourDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LabourDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LabourDetailPresenter_Factory create(Provider<LabourDetailContract.Model> modelProvider, Provider<LabourDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new LabourDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the model and view are set on this result, and its error handler, application and app
   * manager remain empty until injected.
   */
  public static LabourDetailPresenter newInstance(LabourDetailContract.Model model,
      LabourDetailContract.View rootView) {
    return new LabourDetailPresenter(model, rootView);
  }
}
