/*
 * Supplies the AdapterVideoTitle that a VideoListModule returns from adapterOrg; get and the
 * static adapterOrg both call the module and reject null.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterVideoTitle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListModule_AdapterOrgFactory implements Factory<AdapterVideoTitle> {
  private final VideoListModule module;

  public VideoListModule_AdapterOrgFactory(VideoListModule module) {
    this.module = module;
  }

  @Override
  public AdapterVideoTitle get() {
    // Nothing is cached here, so every get asks the module again.
    return adapterOrg(module);
  }

  public static VideoListModule_AdapterOrgFactory create(VideoListModule module) {
    return new VideoListModule_AdapterOrgFactory(module);
  }

  public static AdapterVideoTitle adapterOrg(VideoListModule module) {
    return Preconditions.checkNotNull(module.adapterOrg(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
