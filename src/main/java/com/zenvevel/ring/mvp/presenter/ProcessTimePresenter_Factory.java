/*
 * Creates ProcessTimePresenter instances for Dagger from five stored providers, which stay
 * untouched until get() is called. get() passes the ProcessTimeContract model and view to the
 * presenter's constructor, then uses ProcessTimePresenter_MembersInjector's static setters to fill
 * the error handler, application and app manager. create() is the static way to obtain the
 * factory, and newInstance() builds a presenter with no field injection.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.zenvevel.ring.mvp.contract.ProcessTimeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProcessTimePresenter_Factory implements Factory<ProcessTimePresenter> {
  private final Provider<ProcessTimeContract.Model> modelProvider;

  private final Provider<ProcessTimeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProcessTimePresenter_Factory(
      Provider<ProcessTimeContract.Model> modelProvider,
      Provider<ProcessTimeContract.View> rootViewProvider,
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
  public ProcessTimePresenter get() {
    // Every call builds a new presenter. The constructor receives only the model and view, because
    // the three other dependencies are assigned after it returns.
    ProcessTimePresenter instance =
        new ProcessTimePresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in the fixed order error handler, application, app manager. Each
    // provider is asked once per get() call, and the returned value is stored as is, null
    // included.
    ProcessTimePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProcessTimePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProcessTimePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProcessTimePresenter_Factory create(
      Provider<ProcessTimeContract.Model> modelProvider,
      Provider<ProcessTimeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProcessTimePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds from the model and view alone. The error handler, application and app manager remain
   * unset unless the caller assigns them, for example through
   * ProcessTimePresenter_MembersInjector.
   */
  public static ProcessTimePresenter newInstance(
      ProcessTimeContract.Model model, ProcessTimeContract.View rootView) {
    return new ProcessTimePresenter(model, rootView);
  }
}
