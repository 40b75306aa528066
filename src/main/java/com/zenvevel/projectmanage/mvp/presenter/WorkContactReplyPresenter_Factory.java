/*
 * Builds a WorkContactReplyPresenter from five providers. The model and view go to its
 * constructor, and then the error handler, application and app manager are written into its fields
 * through WorkContactReplyPresenter_MembersInjector. The static create method wraps the providers
 * in a factory whose get call does both steps every time. newInstance runs only the constructor.
 */
package com.zenvevel.projectmanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.projectmanage.mvp.contract.WorkContactReplyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkContactReplyPresenter_Factory implements Factory<WorkContactReplyPresenter> {
  /**
   * Each provider is read only inside get, so every get call asks each of the five again rather
   * than reusing an earlier value.
   */
  private final Provider<WorkContactReplyContract.Model> modelProvider;

  private final Provider<WorkContactReplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkContactReplyPresenter_Factory(
      Provider<WorkContactReplyContract.Model> modelProvider,
      Provider<WorkContactReplyContract.View> rootViewProvider,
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
  public WorkContactReplyPresenter get() {
    // The constructor runs before the three field writes below, so code in the presenter's
    // constructor cannot rely on the error handler, application or app manager fields.
    WorkContactReplyPresenter instance =
        new WorkContactReplyPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are written in a fixed order: error handler, then application, then app manager. Each
    // provider is asked exactly once per get call.
    WorkContactReplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkContactReplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkContactReplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WorkContactReplyPresenter_Factory create(
      Provider<WorkContactReplyContract.Model> modelProvider,
      Provider<WorkContactReplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WorkContactReplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor and leaves the three fields unset, so callers on this path must set
   * them themselves, for example through the static setters of the members injector.
   */
  public static WorkContactReplyPresenter newInstance(WorkContactReplyContract.Model model,
      WorkContactReplyContract.View rootView) {
    return new WorkContactReplyPresenter(model, rootView);
  }
}
