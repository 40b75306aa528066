/*
 * Constructs ChangeUpdateDataPresenter instances for Dagger. get() pulls a model and a view to
 * build a new presenter. It then sets the presenter's error handler, application and app manager
 * fields using the static setters of ChangeUpdateDataPresenter_MembersInjector. The static create
 * method combines five providers into a factory. The static newInstance method constructs a
 * presenter from given arguments only and leaves those three fields unassigned.
 */
package com.zenvevel.engin.changemanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateDataContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call creates a separate presenter; the factory holds only the providers it was built
 * with.
 */
public final class ChangeUpdateDataPresenter_Factory implements Factory<ChangeUpdateDataPresenter> {
  private final Provider<ChangeUpdateDataContract.Model> modelProvider;

  private final Provider<ChangeUpdateDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeUpdateDataPresenter_Factory(Provider<ChangeUpdateDataContract.Model> modelProvider, Provider<ChangeUpdateDataContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChangeUpdateDataPresenter get() {
    // The constructor runs first, so inside ChangeUpdateDataPresenter's constructor mErrorHandler,
    // mApplication and mAppManager have not been set yet; only the model and view passed in can be
    // used there.
    ChangeUpdateDataPresenter instance = new ChangeUpdateDataPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in a fixed order, error handler, application, app manager, and the
    // presenter is handed back only once all three are written.
    ChangeUpdateDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangeUpdateDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeUpdateDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChangeUpdateDataPresenter_Factory create(Provider<ChangeUpdateDataContract.Model> modelProvider, Provider<ChangeUpdateDataContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new ChangeUpdateDataPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication and mAppManager unassigned. Code that builds a presenter
   * this way must set them itself, for example with
   * ChangeUpdateDataPresenter_MembersInjector.injectMembers, before the presenter uses them.
   */
  public static ChangeUpdateDataPresenter newInstance(ChangeUpdateDataContract.Model model, ChangeUpdateDataContract.View rootView) {
    return new ChangeUpdateDataPresenter(model, rootView);
  }
}
