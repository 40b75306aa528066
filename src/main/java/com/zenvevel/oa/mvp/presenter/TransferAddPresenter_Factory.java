/*
 * Builds TransferAddPresenter instances: get() hands the model and view from two stored providers
 * to the constructor, then calls the static setters of TransferAddPresenter_MembersInjector to
 * assign the error handler, application and app manager. Every get() produces a new presenter and
 * reads each of the five providers once. newInstance only constructs.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.TransferAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferAddPresenter_Factory implements Factory<TransferAddPresenter> {
  private final Provider<TransferAddContract.Model> modelProvider;

  private final Provider<TransferAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers; none is called before get().
   */
  public TransferAddPresenter_Factory(
      Provider<TransferAddContract.Model> modelProvider,
      Provider<TransferAddContract.View> rootViewProvider,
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
  public TransferAddPresenter get() {
    // The field writes follow construction, so the constructor itself runs before this path sets
    // these three values.
    TransferAddPresenter instance =
        new TransferAddPresenter(modelProvider.get(), rootViewProvider.get());
    TransferAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TransferAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TransferAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it reads no provider.
   */
  public static TransferAddPresenter_Factory create(
      Provider<TransferAddContract.Model> modelProvider,
      Provider<TransferAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransferAddPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose three injected fields this path has not set; assign them separately
   * if the presenter needs them.
   */
  public static TransferAddPresenter newInstance(
      TransferAddContract.Model model, TransferAddContract.View rootView) {
    return new TransferAddPresenter(model, rootView);
  }
}
