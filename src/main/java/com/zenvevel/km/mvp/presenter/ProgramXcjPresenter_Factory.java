/*
 * Builds a ProgramXcjPresenter on demand for Dagger's Factory interface. It first calls the
 * presenter's two-argument constructor with a model and a view. It then fills the error handler,
 * Application and AppManager fields through the static setters of
 * ProgramXcjPresenter_MembersInjector. The five providers are kept from construction and are only
 * asked for values inside get(), so nothing is resolved until a presenter is requested.
 * newInstance offers the constructor step alone and leaves field assignment to the caller.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.ProgramXcjContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgramXcjPresenter_Factory implements Factory<ProgramXcjPresenter> {
  private final Provider<ProgramXcjContract.Model> modelProvider;

  private final Provider<ProgramXcjContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgramXcjPresenter_Factory(
      Provider<ProgramXcjContract.Model> modelProvider,
      Provider<ProgramXcjContract.View> rootViewProvider,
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
  public ProgramXcjPresenter get() {
    // Each call constructs a new presenter and this factory keeps no reference to it, so any reuse
    // has to come from elsewhere.
    ProgramXcjPresenter instance =
        new ProgramXcjPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are assigned only after the constructor returns, so the presenter's constructor
    // cannot rely on these three values. The providers are read in the fixed order error handler,
    // Application, AppManager.
    ProgramXcjPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProgramXcjPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProgramXcjPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProgramXcjPresenter_Factory create(
      Provider<ProgramXcjContract.Model> modelProvider,
      Provider<ProgramXcjContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProgramXcjPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the constructor step only, so none of the three fields is assigned here. Callers must
   * inject them separately, for example through ProgramXcjPresenter_MembersInjector.
   */
  public static ProgramXcjPresenter newInstance(
      ProgramXcjContract.Model model, ProgramXcjContract.View rootView) {
    return new ProgramXcjPresenter(model, rootView);
  }
}
