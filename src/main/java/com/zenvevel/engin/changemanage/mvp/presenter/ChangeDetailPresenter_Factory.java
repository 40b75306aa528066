/*
 * Creates ChangeDetailPresenter instances for Dagger from five providers. Each get() call pulls a
 * model and a view to construct a new presenter, then fills its error handler, application and app
 * manager fields through the static setters of ChangeDetailPresenter_MembersInjector. The static
 * create method wraps the providers in a factory. The static newInstance method builds a presenter
 * from a given model and view without touching those three fields.
 */
package com.zenvevel.engin.changemanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers, so each get() call produces a distinct presenter rather than reusing an
 * earlier one.
 */
public final class ChangeDetailPresenter_Factory implements Factory<ChangeDetailPresenter> {
  private final Provider<ChangeDetailContract.Model> modelProvider;

  private final Provider<ChangeDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeDetailPresenter_Factory(Provider<ChangeDetailContract.Model> modelProvider, Provider<ChangeDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChangeDetailPresenter get() {
    // Construction comes first, so inside ChangeDetailPresenter's constructor mErrorHandler,
    // mApplication and mAppManager are not yet assigned; only the model and view arguments can be
    // relied on there.
    ChangeDetailPresenter instance = new ChangeDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in a fixed order, error handler, application, app manager, and the presenter
    // is returned only after all three are set.
    ChangeDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangeDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChangeDetailPresenter_Factory create(Provider<ChangeDetailContract.Model> modelProvider, Provider<ChangeDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new ChangeDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler, mApplication and mAppManager are left unassigned.
   * They must be set afterwards, for example by
   * ChangeDetailPresenter_MembersInjector.injectMembers.
   */
  public static ChangeDetailPresenter newInstance(ChangeDetailContract.Model model, ChangeDetailContract.View rootView) {
    return new ChangeDetailPresenter(model, rootView);
  }
}
