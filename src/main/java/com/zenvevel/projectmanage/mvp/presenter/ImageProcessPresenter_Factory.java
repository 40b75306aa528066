/*
 * Builds ImageProcessPresenter objects. get first runs the constructor with values from the model
 * and view providers, asking each of the five providers once in total. It then sets the error
 * handler, application and app manager through ImageProcessPresenter_MembersInjector's static
 * setters. Every get returns a new presenter, while the injected values are as shared or as fresh
 * as their providers make them.
 */
package com.zenvevel.projectmanage.mvp.presenter;

import android.app.Application;

import com.zenvevel.projectmanage.mvp.contract.ImageProcessContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageProcessPresenter_Factory implements Factory<ImageProcessPresenter> {
  private final Provider<ImageProcessContract.Model> modelProvider;

  private final Provider<ImageProcessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ImageProcessPresenter_Factory(Provider<ImageProcessContract.Model> modelProvider,
      Provider<ImageProcessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Field injection follows construction because the setters need the instance, so the constructor
  // runs before those three fields hold the provider values.
  @Override
  public ImageProcessPresenter get() {
    ImageProcessPresenter instance = new ImageProcessPresenter(modelProvider.get(), rootViewProvider.get());
    ImageProcessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ImageProcessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ImageProcessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ImageProcessPresenter_Factory create(
      Provider<ImageProcessContract.Model> modelProvider,
      Provider<ImageProcessContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ImageProcessPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Constructs with only a model and view and runs no setters, so the other three fields keep
  // whatever the constructor assigned.
  public static ImageProcessPresenter newInstance(ImageProcessContract.Model model,
      ImageProcessContract.View rootView) {
    return new ImageProcessPresenter(model, rootView);
  }
}
