/*
 * Creates JklcExcelPresenter objects: the constructor receives the model and view, and then the
 * error handler, application and app manager are assigned through
 * JklcExcelPresenter_MembersInjector's static setters. The providers are only stored by the
 * constructor and create, and all five are read each time get() is called.
 */
package com.zenvevel.projectmanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.projectmanage.mvp.contract.JklcExcelContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JklcExcelPresenter_Factory implements Factory<JklcExcelPresenter> {
  private final Provider<JklcExcelContract.Model> modelProvider;

  /**
   * Together with the model provider, this supplies the two constructor arguments. The remaining
   * providers serve the fields set after construction.
   */
  private final Provider<JklcExcelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public JklcExcelPresenter_Factory(Provider<JklcExcelContract.Model> modelProvider,
      Provider<JklcExcelContract.View> rootViewProvider,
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
  public JklcExcelPresenter get() {
    // A new object comes back from every call, because nothing here caches the result.
    JklcExcelPresenter instance =
        new JklcExcelPresenter(modelProvider.get(), rootViewProvider.get());
    // Field assignment follows construction, so none of these three values is available to this
    // factory's constructor call.
    JklcExcelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    JklcExcelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    JklcExcelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of their get methods is called here.
   */
  public static JklcExcelPresenter_Factory create(Provider<JklcExcelContract.Model> modelProvider,
      Provider<JklcExcelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new JklcExcelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor alone, leaving the three injected fields unset by this path.
   */
  public static JklcExcelPresenter newInstance(JklcExcelContract.Model model,
      JklcExcelContract.View rootView) {
    return new JklcExcelPresenter(model, rootView);
  }
}
