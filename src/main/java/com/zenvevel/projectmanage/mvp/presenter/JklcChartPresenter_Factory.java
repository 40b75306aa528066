/*
 * Builds JklcChartPresenter objects for Dagger from five stored providers. get() reads the model
 * and view providers for the constructor, then reads the error handler, application and app
 * manager providers and writes those values into the new object through the static setters of
 * JklcChartPresenter_MembersInjector. No provider is read before get() runs.
 */
package com.zenvevel.projectmanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.projectmanage.mvp.contract.JklcChartContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JklcChartPresenter_Factory implements Factory<JklcChartPresenter> {
  /**
   * The model and view feed the constructor; the three providers below are used only for field
   * injection afterwards.
   */
  private final Provider<JklcChartContract.Model> modelProvider;

  private final Provider<JklcChartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public JklcChartPresenter_Factory(Provider<JklcChartContract.Model> modelProvider,
      Provider<JklcChartContract.View> rootViewProvider,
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
  public JklcChartPresenter get() {
    // Each call builds a new presenter, and this factory keeps no reference to it.
    JklcChartPresenter instance =
        new JklcChartPresenter(modelProvider.get(), rootViewProvider.get());
    // These writes happen only after the constructor returns, so the constructor cannot rely on
    // this factory having set these three fields yet.
    JklcChartPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    JklcChartPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    JklcChartPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static JklcChartPresenter_Factory create(Provider<JklcChartContract.Model> modelProvider,
      Provider<JklcChartContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new JklcChartPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so a caller on this path must set the three fields itself, for instance
   * through the members injector.
   */
  public static JklcChartPresenter newInstance(JklcChartContract.Model model,
      JklcChartContract.View rootView) {
    return new JklcChartPresenter(model, rootView);
  }
}
