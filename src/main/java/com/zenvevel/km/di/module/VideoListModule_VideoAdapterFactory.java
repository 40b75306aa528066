/*
 * Provides the AdapterVideo from a VideoListModule's videoAdapter method to Dagger; get calls the
 * static videoAdapter, which rejects a null result.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListModule_VideoAdapterFactory implements Factory<AdapterVideo> {
  private final VideoListModule module;

  public VideoListModule_VideoAdapterFactory(VideoListModule module) {
    this.module = module;
  }

  @Override
  public AdapterVideo get() {
    // The module is asked again on each call, since this factory keeps no instance.
    return videoAdapter(module);
  }

  public static VideoListModule_VideoAdapterFactory create(VideoListModule module) {
    return new VideoListModule_VideoAdapterFactory(module);
  }

  public static AdapterVideo videoAdapter(VideoListModule module) {
    return Preconditions.checkNotNull(module.videoAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
