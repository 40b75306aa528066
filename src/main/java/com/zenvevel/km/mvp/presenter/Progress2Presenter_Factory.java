/*
 * Builds a Progress2Presenter on demand for Dagger's Factory interface. It constructs the
 * presenter from a model and a view, then sets its error handler, Application and AppManager
 * fields through the static setters of Progress2Presenter_MembersInjector. The five providers are
 * stored when the factory is built, but none is asked for a value until get() runs. newInstance
 * performs the constructor step alone, without any field assignment.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.Progress2Contract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Progress2Presenter_Factory implements Factory<Progress2Presenter> {
  private final Provider<Progress2Contract.Model> modelProvider;

  private final Provider<Progress2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public Progress2Presenter_Factory(
      Provider<Progress2Contract.Model> modelProvider,
      Provider<Progress2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public Progress2Presenter get() {
    // A new presenter comes out of every call. The factory holds no reference to it, so any
    // sharing has to be arranged outside this class.
    Progress2Presenter instance =
        new Progress2Presenter(modelProvider.get(), rootViewProvider.get());
    // These assignments happen after construction, so the presenter's constructor runs before any
    // of the three fields is set by this code. The providers are read in the order error handler,
    // Application, AppManager.
    Progress2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    Progress2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    Progress2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Progress2Presenter_Factory create(
      Provider<Progress2Contract.Model> modelProvider,
      Provider<Progress2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new Progress2Presenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field assignment entirely. Code that uses this method must set the error handler,
   * Application and AppManager itself, for example through Progress2Presenter_MembersInjector.
   */
  public static Progress2Presenter newInstance(
      Progress2Contract.Model model, Progress2Contract.View rootView) {
    return new Progress2Presenter(model, rootView);
  }
}
