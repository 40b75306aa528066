/*
 * Builds LinkageApprovalPresenter objects for Dagger. get() calls the constructor with the
 * LinkageApprovalContract model and view, then sets the error handler, Application and AppManager
 * fields through the static setters of LinkageApprovalPresenter_MembersInjector. All five
 * providers are kept and asked again on each get(), so every call yields a separate presenter.
 */
package com.zenvevel.engin.linkage.mvp.presenter;

import android.app.Application;

import com.zenvevel.engin.linkage.mvp.contract.LinkageApprovalContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LinkageApprovalPresenter_Factory implements Factory<LinkageApprovalPresenter> {
  private final Provider<LinkageApprovalContract.Model> modelProvider;

  /**
   * The view provider is read after the model provider, because Java evaluates constructor
   * arguments left to right.
   */
  private final Provider<LinkageApprovalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LinkageApprovalPresenter_Factory(
      Provider<LinkageApprovalContract.Model> modelProvider,
      Provider<LinkageApprovalContract.View> rootViewProvider,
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
  public LinkageApprovalPresenter get() {
    // Until the next three lines run, the presenter's injected fields hold null, so its
    // constructor cannot rely on them.
    LinkageApprovalPresenter instance = new LinkageApprovalPresenter(modelProvider.get(), rootViewProvider.get());
    LinkageApprovalPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LinkageApprovalPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LinkageApprovalPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; nothing is created or fetched until get().
   */
  public static LinkageApprovalPresenter_Factory create(
      Provider<LinkageApprovalContract.Model> modelProvider,
      Provider<LinkageApprovalContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LinkageApprovalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses the injected fields entirely, so the caller gets a presenter with no error handler,
   * Application or AppManager set.
   */
  public static LinkageApprovalPresenter newInstance(LinkageApprovalContract.Model model,
      LinkageApprovalContract.View rootView) {
    return new LinkageApprovalPresenter(model, rootView);
  }
}
