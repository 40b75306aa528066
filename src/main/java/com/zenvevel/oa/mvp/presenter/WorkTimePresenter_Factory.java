/*
 * Makes WorkTimePresenter objects. get() obtains a model and a view, constructs the presenter with
 * them, then assigns its error handler, application and app manager through
 * WorkTimePresenter_MembersInjector's static setters. The providers are set once in the
 * constructor and queried again on every get(). The factory keeps no state beyond these five
 * references.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.WorkTimeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkTimePresenter_Factory implements Factory<WorkTimePresenter> {
  // Model source for the constructor; it is called once for each presenter created.
  private final Provider<WorkTimeContract.Model> modelProvider;

  private final Provider<WorkTimeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkTimePresenter_Factory(Provider<WorkTimeContract.Model> modelProvider,
      Provider<WorkTimeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WorkTimePresenter get() {
    // The constructor receives only model and view; the remaining dependencies are set on the
    // resulting object. Every get() produces a distinct presenter.
    WorkTimePresenter instance = new WorkTimePresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in a fixed order: error handler, application, app manager. An exception in
    // one provider leaves the fields after it unset.
    WorkTimePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkTimePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkTimePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WorkTimePresenter_Factory create(Provider<WorkTimeContract.Model> modelProvider,
      Provider<WorkTimeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static counterpart of the constructor; it stores the providers without resolving them.
    return new WorkTimePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // No field injection happens here, so the three injected fields must be set separately before
  // the presenter depends on them.
  public static WorkTimePresenter newInstance(WorkTimeContract.Model model,
      WorkTimeContract.View rootView) {
    return new WorkTimePresenter(model, rootView);
  }
}
