/*
 * Builds a VideoListPresenter on demand for Dagger's Factory interface. It constructs the
 * presenter from a model and a view, then fills its error handler, Application and AppManager
 * fields using VideoListPresenter_MembersInjector's static setters. The five providers are
 * captured when the factory is built and consulted only inside get(), so nothing is resolved
 * before a presenter is asked for. newInstance carries out the constructor step alone.
 */
package com.zenvevel.km.mvp.presenter;

import android.app.Application;

import com.zenvevel.km.mvp.contract.VideoListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  private final Provider<VideoListContract.Model> modelProvider;

  private final Provider<VideoListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoListPresenter_Factory(
      Provider<VideoListContract.Model> modelProvider,
      Provider<VideoListContract.View> rootViewProvider,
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
  public VideoListPresenter get() {
    // A new presenter is built on each call, and the factory holds no reference to it afterwards,
    // so it never returns an earlier instance on its own.
    VideoListPresenter instance =
        new VideoListPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters run after construction, so the presenter's constructor has none of the three
    // values from this code. The providers are read in the order error handler, Application,
    // AppManager.
    VideoListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static VideoListPresenter_Factory create(
      Provider<VideoListContract.Model> modelProvider,
      Provider<VideoListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter with no fields assigned by this code. The caller is responsible for
   * supplying them, for example through VideoListPresenter_MembersInjector.
   */
  public static VideoListPresenter newInstance(
      VideoListContract.Model model, VideoListContract.View rootView) {
    return new VideoListPresenter(model, rootView);
  }
}
