/*
 * Builds BuildTypePresenter objects from five stored providers. Each get() call makes a new
 * presenter from the model and view, then passes it to the static setters of
 * BuildTypePresenter_MembersInjector to fill the error handler, application and app manager
 * fields, in that order. The constructor and create() only store the providers, so no dependency
 * is resolved until get() runs. newInstance() builds a presenter without injecting those three
 * fields.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.BuildTypeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuildTypePresenter_Factory implements Factory<BuildTypePresenter> {
  /**
   * Providers are held instead of values, so every get() call asks each provider again rather than
   * reusing the objects from an earlier call.
   */
  private final Provider<BuildTypeContract.Model> modelProvider;

  private final Provider<BuildTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BuildTypePresenter_Factory(Provider<BuildTypeContract.Model> modelProvider,
      Provider<BuildTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Nothing is checked for null here; a null provider fails with a NullPointerException only
    // later, when get() calls it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BuildTypePresenter get() {
    // The constructor finishes before any field is injected, so code in the presenter's
    // constructor still sees the three injected fields unset.
    BuildTypePresenter instance = new BuildTypePresenter(modelProvider.get(), rootViewProvider.get());
    BuildTypePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BuildTypePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BuildTypePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BuildTypePresenter_Factory create(Provider<BuildTypeContract.Model> modelProvider,
      Provider<BuildTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BuildTypePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static BuildTypePresenter newInstance(BuildTypeContract.Model model,
      BuildTypeContract.View rootView) {
    return new BuildTypePresenter(model, rootView);
  }
}
