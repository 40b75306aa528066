/*
 * Produces AnnouncementDetailPresenter objects. get asks the model and view providers for the
 * constructor arguments and builds the presenter. It then sets the error handler, Application and
 * AppManager fields through the static setters of AnnouncementDetailPresenter_MembersInjector. The
 * factory holds one provider per dependency and calls none of them before get. newInstance
 * performs only the constructor step.
 */
package com.zenvevel.oaapp.mvp.presenter;

import android.app.Application;

import com.zenvevel.oaapp.mvp.contract.AnnouncementDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnnouncementDetailPresenter_Factory implements Factory<AnnouncementDetailPresenter> {
  private final Provider<AnnouncementDetailContract.Model> modelProvider;

  private final Provider<AnnouncementDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling or checking them, so a null provider causes a failure
   * only later, when get runs.
   */
  public AnnouncementDetailPresenter_Factory(Provider<AnnouncementDetailContract.Model> modelProvider,
      Provider<AnnouncementDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AnnouncementDetailPresenter get() {
    // Java evaluates the arguments left to right, so the model is fetched before the view. The
    // three field values are fetched only after the constructor returns, which means the
    // constructor sees none of them set.
    AnnouncementDetailPresenter instance = new AnnouncementDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The order of the three setters follows the injector's own injectMembers, so a presenter
    // built here ends up in the same state as one injected there.
    AnnouncementDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AnnouncementDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AnnouncementDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AnnouncementDetailPresenter_Factory create(
      Provider<AnnouncementDetailContract.Model> modelProvider,
      Provider<AnnouncementDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnnouncementDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips the field setters, so the returned presenter has no error handler, Application or
   * AppManager until the caller assigns them.
   */
  public static AnnouncementDetailPresenter newInstance(AnnouncementDetailContract.Model model,
      AnnouncementDetailContract.View rootView) {
    return new AnnouncementDetailPresenter(model, rootView);
  }
}
