/*
 * Builds LiveSharePresenter objects for Dagger from five stored providers, which are only asked
 * for values when get() runs. get() passes the model and view to the presenter's constructor, then
 * uses LiveSharePresenter_MembersInjector's static setters to fill the error handler, application
 * and app manager fields. create() wraps the constructor, and newInstance() skips field injection
 * entirely.
 */
package com.zenvevel.ring.mvp.presenter;

import android.app.Application;

import com.zenvevel.ring.mvp.contract.LiveShareContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveSharePresenter_Factory implements Factory<LiveSharePresenter> {
  private final Provider<LiveShareContract.Model> modelProvider;

  private final Provider<LiveShareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LiveSharePresenter_Factory(
      Provider<LiveShareContract.Model> modelProvider,
      Provider<LiveShareContract.View> rootViewProvider,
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
  public LiveSharePresenter get() {
    // A new presenter is built on every call. The model and view arrive through the constructor,
    // so the presenter can use them there, but the three fields set below are still unset while
    // the constructor runs.
    LiveSharePresenter instance =
        new LiveSharePresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run only after construction, in the fixed order error handler, application, app
    // manager. Each provider is asked once per get() call, and its result is stored without a null
    // check.
    LiveSharePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveSharePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LiveSharePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LiveSharePresenter_Factory create(
      Provider<LiveShareContract.Model> modelProvider,
      Provider<LiveShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LiveSharePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from the model and view only, leaving the three injected fields unset
   * until the caller assigns them, for example through the injector's static methods.
   */
  public static LiveSharePresenter newInstance(
      LiveShareContract.Model model, LiveShareContract.View rootView) {
    return new LiveSharePresenter(model, rootView);
  }
}
