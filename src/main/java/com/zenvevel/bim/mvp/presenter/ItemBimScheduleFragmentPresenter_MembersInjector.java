/*
 * Sets the RxErrorHandler, Application and AppManager fields on an existing
 * ItemBimScheduleFragmentPresenter. injectMembers draws one value from each provider and passes it
 * to the static setters in the order error handler, Application, AppManager. The presenter factory
 * calls the same setters itself right after construction, so both routes assign the same three
 * fields.
 */
package com.zenvevel.bim.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ItemBimScheduleFragmentPresenter_MembersInjector
    implements MembersInjector<ItemBimScheduleFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ItemBimScheduleFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ItemBimScheduleFragmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ItemBimScheduleFragmentPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Reads all three providers on every call, so injecting the same presenter twice can replace the
   * fields with different objects if the providers return new ones.
   */
  @Override
  public void injectMembers(ItemBimScheduleFragmentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package. There is no null check,
   * so a null handler is stored unchanged.
   */
  public static void injectMErrorHandler(
      ItemBimScheduleFragmentPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ItemBimScheduleFragmentPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Like the other setters it does no validation, and a later call replaces whatever AppManager
   * was stored before.
   */
  public static void injectMAppManager(
      ItemBimScheduleFragmentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
