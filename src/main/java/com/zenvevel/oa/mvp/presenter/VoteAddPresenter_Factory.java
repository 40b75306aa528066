/*
 * Makes VoteAddPresenter objects for Dagger's Factory interface. Five providers are stored by the
 * constructor. Each get() passes the model and view provider results to the presenter constructor,
 * then sets the error handler, application and app manager fields via the static setters of
 * VoteAddPresenter_MembersInjector. No presenter is kept, so each get() gives a new one and calls
 * every provider once. newInstance avoids the providers and setters altogether.
 */
package com.zenvevel.oa.mvp.presenter;

import android.app.Application;

import com.zenvevel.oa.mvp.contract.VoteAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoteAddPresenter_Factory implements Factory<VoteAddPresenter> {
  /**
   * Passed to the constructor along with the view provider; the last three providers are used only
   * by the setters.
   */
  private final Provider<VoteAddContract.Model> modelProvider;

  private final Provider<VoteAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VoteAddPresenter_Factory(
      Provider<VoteAddContract.Model> modelProvider,
      Provider<VoteAddContract.View> rootViewProvider,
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
  public VoteAddPresenter get() {
    // Must precede the field writes, which need an existing presenter; the model is fetched first
    // because Java evaluates arguments left to right.
    VoteAddPresenter instance =
        new VoteAddPresenter(modelProvider.get(), rootViewProvider.get());
    // Order matches VoteAddPresenter_MembersInjector.injectMembers: error handler, application,
    // app manager.
    VoteAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VoteAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VoteAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Just stores the providers; none is called until get().
   */
  public static VoteAddPresenter_Factory create(
      Provider<VoteAddContract.Model> modelProvider,
      Provider<VoteAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VoteAddPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Creates a presenter from the given model and view only; the three fields set in get() stay
   * unassigned by this method.
   */
  public static VoteAddPresenter newInstance(
      VoteAddContract.Model model, VoteAddContract.View rootView) {
    return new VoteAddPresenter(model, rootView);
  }
}
