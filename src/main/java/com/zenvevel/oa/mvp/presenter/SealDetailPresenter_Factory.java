/*
 * Makes SealDetailPresenter instances by constructing one from a provided model and view, then
 * assigning its error handler, application and app manager through the static setters of
 * SealDetailPresenter_MembersInjector. The factory keeps five providers from construction and
 * queries each once per get(), so each call returns a separate presenter. create wraps the
 * constructor, and newInstance covers only the constructor step.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.SealDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SealDetailPresenter_Factory implements Factory<SealDetailPresenter> {
  private final Provider<SealDetailContract.Model> modelProvider;

  private final Provider<SealDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * No provider is called here; resolution waits for get().
   */
  public SealDetailPresenter_Factory(
      Provider<SealDetailContract.Model> modelProvider,
      Provider<SealDetailContract.View> rootViewProvider,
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
  public SealDetailPresenter get() {
    // The model and view go in through the constructor and the other three values are set
    // afterwards, so on this path the constructor cannot see those three values.
    SealDetailPresenter instance =
        new SealDetailPresenter(modelProvider.get(), rootViewProvider.get());
    SealDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SealDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SealDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SealDetailPresenter_Factory create(
      Provider<SealDetailContract.Model> modelProvider,
      Provider<SealDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SealDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Use only when the three injected fields will be set by other means, since this path leaves
   * them untouched.
   */
  public static SealDetailPresenter newInstance(
      SealDetailContract.Model model, SealDetailContract.View rootView) {
    return new SealDetailPresenter(model, rootView);
  }
}
