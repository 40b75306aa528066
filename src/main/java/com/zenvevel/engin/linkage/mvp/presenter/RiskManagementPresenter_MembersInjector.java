/*
 * Fills three fields of an already constructed RiskManagementPresenter: an RxErrorHandler, the
 * Application and the AppManager. The constructor, or create, stores one Provider per field.
 * injectMembers then asks each Provider for a value and passes it to the matching static setter.
 * Those setters can also be called on their own, without any Provider.
 */
package com.zenvevel.engin.linkage.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RiskManagementPresenter_MembersInjector implements MembersInjector<RiskManagementPresenter> {
  // Only the Providers are held here, and no value is fetched until injectMembers runs.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RiskManagementPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RiskManagementPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RiskManagementPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Fields are set in the order error handler, application, app manager. If a get call throws,
  // every field after it stays unset.
  @Override
  public void injectMembers(RiskManagementPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(RiskManagementPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is written directly, so it must stay visible to this package, and a null instance
    // fails here with a NullPointerException.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RiskManagementPresenter instance, Application mApplication) {
    // Like the other setters, this is a plain assignment, so calling it twice keeps only the last
    // value.
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(RiskManagementPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
