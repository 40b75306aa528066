/*
 * Builds ProgramPresenter instances with their model, view and three injected fields. get() runs
 * the constructor with the model and view taken from providers. It then sets the error handler,
 * application and app manager through ProgramPresenter_MembersInjector's static setters. The
 * providers are fixed at construction and read only in get(). newInstance covers construction
 * alone.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.ProgramContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgramPresenter_Factory implements Factory<ProgramPresenter> {
  private final Provider<ProgramContract.Model> modelProvider;

  private final Provider<ProgramContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgramPresenter_Factory(Provider<ProgramContract.Model> modelProvider,
      Provider<ProgramContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // These assignments only keep the providers, and no value is fetched before get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ProgramPresenter get() {
    // Each get() returns a new presenter. The model provider is read before the view provider
    // because of Java's left-to-right argument evaluation.
    ProgramPresenter instance = new ProgramPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set only once the constructor has returned, so the ProgramPresenter
    // constructor still sees all three unset.
    ProgramPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProgramPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProgramPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProgramPresenter_Factory create(Provider<ProgramContract.Model> modelProvider,
      Provider<ProgramContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProgramPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The three fields are left unset here, and a caller must assign them itself, for example with
   * the injector's static setters.
   */
  public static ProgramPresenter newInstance(ProgramContract.Model model,
      ProgramContract.View rootView) {
    return new ProgramPresenter(model, rootView);
  }
}
