/*
 * Sets the three framework fields of an already constructed ProgressAddRoadbedPresenter.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. The factory calls those same setters directly, so both paths write the fields the same
 * way.
 */
package com.zenvevel.log.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgressAddRoadbedPresenter_MembersInjector implements MembersInjector<ProgressAddRoadbedPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProgressAddRoadbedPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProgressAddRoadbedPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; values are fetched later, once per injectMembers call.
    return new ProgressAddRoadbedPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProgressAddRoadbedPresenter instance) {
    // Each provider is queried exactly once, in this order; whatever it returns, null included, is
    // written unchanged.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ProgressAddRoadbedPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the field directly, so the presenter's field must not be private; the value is not
    // checked.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProgressAddRoadbedPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProgressAddRoadbedPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
