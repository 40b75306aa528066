/*
 * Produces TransferDetailPresenter objects for Dagger. Every get call constructs a new presenter
 * from a model and a view, then fills its error handler, application and app manager through the
 * static setters of TransferDetailPresenter_MembersInjector. The constructor or create stores the
 * five providers once, and get reads all five each time. newInstance covers only the constructor
 * step and leaves the three injected fields unset, so a caller using it alone must set them
 * another way.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.TransferDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferDetailPresenter_Factory implements Factory<TransferDetailPresenter> {
  private final Provider<TransferDetailContract.Model> modelProvider;

  private final Provider<TransferDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferDetailPresenter_Factory(Provider<TransferDetailContract.Model> modelProvider,
      Provider<TransferDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TransferDetailPresenter get() {
    // The constructor runs before the three fields are assigned, so TransferDetailPresenter's
    // constructor cannot rely on mErrorHandler, mApplication or mAppManager. Java evaluates
    // arguments left to right, so the model provider is asked before the view provider.
    TransferDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters run in a fixed order, error handler, application, then app manager, with one
    // provider call each.
    TransferDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TransferDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TransferDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TransferDetailPresenter_Factory create(
      Provider<TransferDetailContract.Model> modelProvider,
      Provider<TransferDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Gives the same result as calling the public constructor with these five providers.
    return new TransferDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static TransferDetailPresenter newInstance(TransferDetailContract.Model model,
      TransferDetailContract.View rootView) {
    // Always creates a fresh object and performs no field injection.
    return new TransferDetailPresenter(model, rootView);
  }
}
