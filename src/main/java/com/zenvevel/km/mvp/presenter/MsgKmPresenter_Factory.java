/*
 * Makes MsgKmPresenter objects from stored providers. get() constructs each presenter from the
 * model and view, then injects the error handler, application and app manager through
 * MsgKmPresenter_MembersInjector's static setters, in that order. The constructor and create()
 * only record the providers. newInstance() constructs a presenter from a given model and view and
 * leaves field injection to the caller.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.MsgKmContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgKmPresenter_Factory implements Factory<MsgKmPresenter> {
  private final Provider<MsgKmContract.Model> modelProvider;

  private final Provider<MsgKmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MsgKmPresenter_Factory(Provider<MsgKmContract.Model> modelProvider,
      Provider<MsgKmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // No provider is called here, so a null or failing provider shows up only when get() runs.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MsgKmPresenter get() {
    // Construction has to come first so the setters have an object to write to; during the
    // constructor the three injected fields are therefore still unset.
    MsgKmPresenter instance = new MsgKmPresenter(modelProvider.get(), rootViewProvider.get());
    MsgKmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MsgKmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MsgKmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Every call returns a new presenter, and the factory keeps no reference to it.
    return instance;
  }

  public static MsgKmPresenter_Factory create(Provider<MsgKmContract.Model> modelProvider,
      Provider<MsgKmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MsgKmPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static MsgKmPresenter newInstance(MsgKmContract.Model model, MsgKmContract.View rootView) {
    // The mErrorHandler, mApplication and mAppManager fields are not set on this path.
    return new MsgKmPresenter(model, rootView);
  }
}
