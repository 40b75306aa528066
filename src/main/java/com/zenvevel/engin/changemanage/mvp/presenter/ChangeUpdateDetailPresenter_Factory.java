/*
 * Builds a ChangeUpdateDetailPresenter in two stages. The constructor receives the model and view,
 * and get() then assigns the error handler, application and app manager through the static setters
 * of ChangeUpdateDetailPresenter_MembersInjector. The five providers are fixed when the factory is
 * built and are each read once per get() call, so a presenter is complete only after get() has
 * made all three field assignments.
 */
package com.zenvevel.engin.changemanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeUpdateDetailPresenter_Factory implements Factory<ChangeUpdateDetailPresenter> {
  /**
   * Read once per get() call, before any injected field is set, to supply the model argument of
   * the presenter constructor.
   */
  private final Provider<ChangeUpdateDetailContract.Model> modelProvider;

  private final Provider<ChangeUpdateDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeUpdateDetailPresenter_Factory(
      Provider<ChangeUpdateDetailContract.Model> modelProvider,
      Provider<ChangeUpdateDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChangeUpdateDetailPresenter get() {
    // Model and view go through the constructor, and the other three values are set only
    // afterwards, so the presenter constructor cannot rely on them.
    ChangeUpdateDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ChangeUpdateDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangeUpdateDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeUpdateDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChangeUpdateDetailPresenter_Factory create(
      Provider<ChangeUpdateDetailContract.Model> modelProvider,
      Provider<ChangeUpdateDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeUpdateDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from model and view alone, so its error handler, application and app
   * manager fields stay unset until ChangeUpdateDetailPresenter_MembersInjector writes them.
   */
  public static ChangeUpdateDetailPresenter newInstance(
      ChangeUpdateDetailContract.Model model, ChangeUpdateDetailContract.View rootView) {
    return new ChangeUpdateDetailPresenter(model, rootView);
  }
}
