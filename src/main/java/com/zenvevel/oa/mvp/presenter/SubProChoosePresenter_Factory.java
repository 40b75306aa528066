/*
 * Creates SubProChoosePresenter objects by calling the constructor with the model and view from
 * stored providers, then writing the error handler, application and app manager through the static
 * setters of SubProChoosePresenter_MembersInjector. Each get() produces a new presenter and calls
 * each of its five providers once. create returns a factory over the given providers, and
 * newInstance performs only construction.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.SubProChooseContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubProChoosePresenter_Factory implements Factory<SubProChoosePresenter> {
  private final Provider<SubProChooseContract.Model> modelProvider;

  private final Provider<SubProChooseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public SubProChoosePresenter_Factory(
      Provider<SubProChooseContract.Model> modelProvider,
      Provider<SubProChooseContract.View> rootViewProvider,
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
  public SubProChoosePresenter get() {
    // The presenter must exist before the setters can write to it, so while the constructor body
    // runs, this path has not yet assigned the three injected fields.
    SubProChoosePresenter instance =
        new SubProChoosePresenter(modelProvider.get(), rootViewProvider.get());
    SubProChoosePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubProChoosePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SubProChoosePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SubProChoosePresenter_Factory create(
      Provider<SubProChooseContract.Model> modelProvider,
      Provider<SubProChooseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubProChoosePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Skips the three field writes, so a caller relying on those fields has to set them itself.
   */
  public static SubProChoosePresenter newInstance(
      SubProChooseContract.Model model, SubProChooseContract.View rootView) {
    return new SubProChoosePresenter(model, rootView);
  }
}
