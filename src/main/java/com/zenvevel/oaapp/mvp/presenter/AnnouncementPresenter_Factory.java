/*
 * Creates AnnouncementPresenter objects. get builds the presenter from a model and a view taken
 * from the first two providers. It then fills the error handler, Application and AppManager fields
 * through the static setters of AnnouncementPresenter_MembersInjector. create wraps the five
 * providers without calling them, and newInstance runs only the constructor with arguments the
 * caller supplies.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.zenvevel.oaapp.mvp.contract.AnnouncementContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnouncementPresenter_Factory implements Factory<AnnouncementPresenter> {
  private final Provider<AnnouncementContract.Model> modelProvider;

  private final Provider<AnnouncementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the five providers exactly as passed, and each is called once on every get.
   */
  public AnnouncementPresenter_Factory(Provider<AnnouncementContract.Model> modelProvider,
      Provider<AnnouncementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AnnouncementPresenter get() {
    // Every get returns a new presenter, and the constructor runs before any field is injected, so
    // it cannot depend on mErrorHandler, mApplication or mAppManager.
    AnnouncementPresenter instance = new AnnouncementPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the same order, error handler, Application, AppManager, as the injector's
    // injectMembers, keeping both construction paths consistent.
    AnnouncementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AnnouncementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AnnouncementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AnnouncementPresenter_Factory create(
      Provider<AnnouncementContract.Model> modelProvider,
      Provider<AnnouncementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnnouncementPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here has only its model and view, and its three injected fields are
   * left for the caller to set.
   */
  public static AnnouncementPresenter newInstance(AnnouncementContract.Model model,
      AnnouncementContract.View rootView) {
    return new AnnouncementPresenter(model, rootView);
  }
}
