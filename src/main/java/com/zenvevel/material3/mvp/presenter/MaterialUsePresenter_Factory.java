/*
 * Produces MaterialUsePresenter objects for Dagger. newInstance passes the MaterialUseContract
 * model and view to the constructor. MaterialUsePresenter_MembersInjector's static setters then
 * assign the RxErrorHandler, Application and AppManager fields. Every get() requests values from
 * all five providers and returns a new presenter; whether the same objects recur across calls is
 * decided by the providers, not here.
 */
package com.zenvevel.material3.mvp.presenter;

import android.app.Application;

import com.zenvevel.material3.mvp.contract.MaterialUseContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaterialUsePresenter_Factory implements Factory<MaterialUsePresenter> {
  /**
   * The model and root view providers serve the constructor; the other three providers serve field
   * injection afterwards.
   */
  private final Provider<MaterialUseContract.Model> modelProvider;

  private final Provider<MaterialUseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaterialUsePresenter_Factory(Provider<MaterialUseContract.Model> modelProvider,
      Provider<MaterialUseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MaterialUsePresenter get() {
    // The model is fetched before the view to match the constructor's parameters. Because the
    // setters run later, the MaterialUsePresenter constructor cannot rely on the error handler,
    // Application or AppManager.
    MaterialUsePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MaterialUsePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MaterialUsePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MaterialUsePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MaterialUsePresenter_Factory create(
      Provider<MaterialUseContract.Model> modelProvider,
      Provider<MaterialUseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaterialUsePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Sets only model and view; the three injectable fields remain unassigned after this call.
   */
  public static MaterialUsePresenter newInstance(MaterialUseContract.Model model,
      MaterialUseContract.View rootView) {
    return new MaterialUsePresenter(model, rootView);
  }
}
