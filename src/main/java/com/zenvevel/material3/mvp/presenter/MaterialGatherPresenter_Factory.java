/*
 * Builds MaterialGatherPresenter objects for Dagger. The MaterialGatherContract model and view go
 * to the constructor through newInstance. The RxErrorHandler, Application and AppManager are then
 * injected as fields through MaterialGatherPresenter_MembersInjector. Each get() call asks all
 * five providers for values and returns a separate presenter; whether the injected objects are
 * shared between presenters depends on the providers handed to create.
 */
package com.zenvevel.material3.mvp.presenter;

import android.app.Application;

import com.zenvevel.material3.mvp.contract.MaterialGatherContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaterialGatherPresenter_Factory implements Factory<MaterialGatherPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining three feed fields that are
   * set after construction.
   */
  private final Provider<MaterialGatherContract.Model> modelProvider;

  private final Provider<MaterialGatherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaterialGatherPresenter_Factory(Provider<MaterialGatherContract.Model> modelProvider,
      Provider<MaterialGatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MaterialGatherPresenter get() {
    // Constructor arguments are fetched first, in model-then-view order; the field setters follow.
    // As a result, the MaterialGatherPresenter constructor runs before mErrorHandler, mApplication
    // or mAppManager hold these values.
    MaterialGatherPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MaterialGatherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MaterialGatherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MaterialGatherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MaterialGatherPresenter_Factory create(
      Provider<MaterialGatherContract.Model> modelProvider,
      Provider<MaterialGatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaterialGatherPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without any field injection, so a direct caller must apply the injector's
   * setters itself.
   */
  public static MaterialGatherPresenter newInstance(MaterialGatherContract.Model model,
      MaterialGatherContract.View rootView) {
    return new MaterialGatherPresenter(model, rootView);
  }
}
