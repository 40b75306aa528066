/*
 * Creates GeologicalForecastPresenter objects from stored providers for the model, the view and
 * three framework services. get() first calls the two-argument constructor with fresh values from
 * the model and view providers. It then sets the error handler, application and app manager
 * through GeologicalForecastPresenter_MembersInjector's static setters, in that order. The static
 * create() does the same job as the constructor, and newInstance() gives a presenter with only the
 * constructor arguments applied.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.GeologicalForecastContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GeologicalForecastPresenter_Factory implements Factory<GeologicalForecastPresenter> {
  private final Provider<GeologicalForecastContract.Model> modelProvider;

  private final Provider<GeologicalForecastContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GeologicalForecastPresenter_Factory(
      Provider<GeologicalForecastContract.Model> modelProvider,
      Provider<GeologicalForecastContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // These assignments only keep the providers; none of them is called until get() runs.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public GeologicalForecastPresenter get() {
    // Construction comes before field injection, so the presenter's constructor cannot rely on
    // mErrorHandler, mApplication or mAppManager yet.
    GeologicalForecastPresenter instance = new GeologicalForecastPresenter(modelProvider.get(), rootViewProvider.get());
    GeologicalForecastPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GeologicalForecastPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GeologicalForecastPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call returns a newly constructed object, so two get() calls never return the same
    // presenter.
    return instance;
  }

  public static GeologicalForecastPresenter_Factory create(
      Provider<GeologicalForecastContract.Model> modelProvider,
      Provider<GeologicalForecastContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GeologicalForecastPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The three injected fields are not set on this path; they stay unset unless the caller injects
   * them, for example with GeologicalForecastPresenter_MembersInjector.injectMembers().
   */
  public static GeologicalForecastPresenter newInstance(GeologicalForecastContract.Model model,
      GeologicalForecastContract.View rootView) {
    return new GeologicalForecastPresenter(model, rootView);
  }
}
