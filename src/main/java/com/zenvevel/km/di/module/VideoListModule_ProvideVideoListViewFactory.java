/*
 * Makes the VideoListContract.View from a VideoListModule available to Dagger as a Factory, with
 * get delegating to the static provideVideoListView.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.VideoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListModule_ProvideVideoListViewFactory implements Factory<VideoListContract.View> {
  private final VideoListModule module;

  public VideoListModule_ProvideVideoListViewFactory(VideoListModule module) {
    this.module = module;
  }

  @Override
  public VideoListContract.View get() {
    return provideVideoListView(module);
  }

  public static VideoListModule_ProvideVideoListViewFactory create(VideoListModule module) {
    return new VideoListModule_ProvideVideoListViewFactory(module);
  }

  public static VideoListContract.View provideVideoListView(VideoListModule module) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so a
    // missing view fails at creation.
    return Preconditions.checkNotNull(module.provideVideoListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
