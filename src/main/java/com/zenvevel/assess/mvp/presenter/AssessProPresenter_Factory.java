/*
 * Builds AssessProPresenter objects on request. The five stored providers split into two groups:
 * the model and view providers feed the presenter constructor, and the error handler, Application
 * and AppManager providers feed the static setters of AssessProPresenter_MembersInjector. Those
 * setters run after the constructor returns, so the presenter constructor cannot use the three
 * injected fields.
 */
package com.zenvevel.assess.mvp.presenter;

import android.app.Application;

import com.zenvevel.assess.mvp.contract.AssessProContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AssessProPresenter_Factory
    implements Factory<AssessProPresenter> {
  private final Provider<AssessProContract.Model> modelProvider;

  private final Provider<AssessProContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AssessProPresenter_Factory(
      Provider<AssessProContract.Model> modelProvider,
      Provider<AssessProContract.View> rootViewProvider,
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
  public AssessProPresenter get() {
    // Each get call asks every provider anew, so sharing of the model or view across presenters
    // depends on those providers' scoping; the model is fetched before the view.
    AssessProPresenter instance = new AssessProPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in a fixed order, error handler, Application, then AppManager, and
    // values are stored without a null check.
    AssessProPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AssessProPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AssessProPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AssessProPresenter_Factory create(
      Provider<AssessProContract.Model> modelProvider,
      Provider<AssessProContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AssessProPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so the three injected fields stay unset until a caller fills them,
   * for example through the injector's static setters.
   */
  public static AssessProPresenter newInstance(AssessProContract.Model model, AssessProContract.View rootView) {
    return new AssessProPresenter(model, rootView);
  }
}
