/*
 * Produces the VideoListContract.Model binding: get takes a VideoListModel from the injected
 * provider and passes it to the module's provideVideoListModel, which decides the returned
 * contract instance. The static provideVideoListModel does the same for a model supplied by the
 * caller.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.VideoListContract;
import com.zenvevel.km.mvp.model.VideoListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoListModule_ProvideVideoListModelFactory implements Factory<VideoListContract.Model> {
  private final VideoListModule module;

  private final Provider<VideoListModel> modelProvider;

  public VideoListModule_ProvideVideoListModelFactory(VideoListModule module,
      Provider<VideoListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoListContract.Model get() {
    // modelProvider.get runs before the module call on every get, so any failure building the
    // model surfaces here first.
    return provideVideoListModel(module, modelProvider.get());
  }

  public static VideoListModule_ProvideVideoListModelFactory create(VideoListModule module,
      Provider<VideoListModel> modelProvider) {
    return new VideoListModule_ProvideVideoListModelFactory(module, modelProvider);
  }

  public static VideoListContract.Model provideVideoListModel(VideoListModule module,
      VideoListModel model) {
    return Preconditions.checkNotNull(module.provideVideoListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
