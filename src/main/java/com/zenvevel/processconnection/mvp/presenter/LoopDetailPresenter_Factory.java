/*
 * Produces LoopDetailPresenter objects. get() constructs one from the LoopDetailContract model and
 * view supplied by providers, then assigns its RxErrorHandler, Application and AppManager through
 * LoopDetailPresenter_MembersInjector. The factory holds only providers, so every get() call
 * queries them again and returns a distinct presenter.
 */
package com.zenvevel.processconnection.mvp.presenter;

import android.app.Application;

import com.zenvevel.processconnection.mvp.contract.LoopDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoopDetailPresenter_Factory implements Factory<LoopDetailPresenter> {
  private final Provider<LoopDetailContract.Model> modelProvider;

  private final Provider<LoopDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LoopDetailPresenter_Factory(Provider<LoopDetailContract.Model> modelProvider,
      Provider<LoopDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LoopDetailPresenter get() {
    // The constructor runs with just the model and view; the error handler, Application and
    // AppManager fields are assigned only on the next three lines, so code in the constructor must
    // not read them.
    LoopDetailPresenter instance = new LoopDetailPresenter(modelProvider.get(), rootViewProvider.get());
    LoopDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoopDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LoopDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers; none of them is called here, so a failing binding surfaces only later, in
   * get().
   */
  public static LoopDetailPresenter_Factory create(
      Provider<LoopDetailContract.Model> modelProvider,
      Provider<LoopDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LoopDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, leaving the three injected fields for the caller
   * to set.
   */
  public static LoopDetailPresenter newInstance(LoopDetailContract.Model model,
      LoopDetailContract.View rootView) {
    return new LoopDetailPresenter(model, rootView);
  }
}
