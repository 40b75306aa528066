/*
 * Assembles ItemBimScheduleFragmentPresenter objects from five providers. get() feeds the model
 * and view into the constructor, then sets the error handler, Application and AppManager fields in
 * that order, using ItemBimScheduleFragmentPresenter_MembersInjector's static methods. The
 * providers are stored at construction and asked again on each get(). Each call therefore builds a
 * new presenter with whatever model and view the providers then return.
 */
package com.zenvevel.bim.mvp.presenter;

import android.app.Application;

import com.zenvevel.bim.mvp.contract.ItemBimScheduleFragmentContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ItemBimScheduleFragmentPresenter_Factory implements Factory<ItemBimScheduleFragmentPresenter> {
  /**
   * Typed by the contract interfaces, so any Model or View implementation bound to them can be
   * supplied.
   */
  private final Provider<ItemBimScheduleFragmentContract.Model> modelProvider;

  private final Provider<ItemBimScheduleFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ItemBimScheduleFragmentPresenter_Factory(
      Provider<ItemBimScheduleFragmentContract.Model> modelProvider,
      Provider<ItemBimScheduleFragmentContract.View> rootViewProvider,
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
  public ItemBimScheduleFragmentPresenter get() {
    // Model and view come through the constructor, while the other three values are fields set
    // afterwards. Those fields are still null while the constructor runs.
    ItemBimScheduleFragmentPresenter instance =
        new ItemBimScheduleFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    ItemBimScheduleFragmentPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ItemBimScheduleFragmentPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ItemBimScheduleFragmentPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static ItemBimScheduleFragmentPresenter_Factory create(
      Provider<ItemBimScheduleFragmentContract.Model> modelProvider,
      Provider<ItemBimScheduleFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ItemBimScheduleFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values without setting the three injected fields, which the
   * caller must then fill in.
   */
  public static ItemBimScheduleFragmentPresenter newInstance(
      ItemBimScheduleFragmentContract.Model model,
      ItemBimScheduleFragmentContract.View rootView) {
    return new ItemBimScheduleFragmentPresenter(model, rootView);
  }
}
