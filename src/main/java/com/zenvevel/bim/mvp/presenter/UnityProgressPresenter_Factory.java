/*
 * Produces UnityProgressPresenter objects. get() constructs the presenter from the model and view
 * providers, then assigns the error handler, Application and AppManager through
 * UnityProgressPresenter_MembersInjector's static setters. All five providers are held in final
 * fields from construction and queried again on each get(), so each call returns a newly built
 * presenter.
 */
package com.zenvevel.bim.mvp.presenter;

import android.app.Application;

import com.zenvevel.bim.mvp.contract.UnityProgressContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnityProgressPresenter_Factory implements Factory<UnityProgressPresenter> {
  /**
   * Declared against the UnityProgressContract interfaces, so the factory needs only the contract
   * types, not a concrete model or view class.
   */
  private final Provider<UnityProgressContract.Model> modelProvider;

  private final Provider<UnityProgressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UnityProgressPresenter_Factory(
      Provider<UnityProgressContract.Model> modelProvider,
      Provider<UnityProgressContract.View> rootViewProvider,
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
  public UnityProgressPresenter get() {
    // The three field injections happen after the constructor returns, so constructor code that
    // reads mErrorHandler, mApplication or mAppManager would see null.
    UnityProgressPresenter instance =
        new UnityProgressPresenter(modelProvider.get(), rootViewProvider.get());
    UnityProgressPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    UnityProgressPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    UnityProgressPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static UnityProgressPresenter_Factory create(
      Provider<UnityProgressContract.Model> modelProvider,
      Provider<UnityProgressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UnityProgressPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs the presenter without field injection, leaving the three injected fields unset for
   * the caller to fill in.
   */
  public static UnityProgressPresenter newInstance(
      UnityProgressContract.Model model, UnityProgressContract.View rootView) {
    return new UnityProgressPresenter(model, rootView);
  }
}
