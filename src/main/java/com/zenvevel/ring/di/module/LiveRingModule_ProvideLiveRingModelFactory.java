/*
 * Supplies LiveRingContract.Model. Each get() first takes a LiveRingModel from the injected
 * provider, then passes it to LiveRingModule.provideLiveRingModel and returns that method's result
 * once it is checked to be non-null.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.LiveRingContract;
import com.zenvevel.ring.mvp.model.LiveRingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveRingModule_ProvideLiveRingModelFactory implements Factory<LiveRingContract.Model> {
  private final LiveRingModule module;

  private final Provider<LiveRingModel> modelProvider;

  public LiveRingModule_ProvideLiveRingModelFactory(LiveRingModule module,
      Provider<LiveRingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is called before the module method, so an exception while building LiveRingModel
   * appears before LiveRingModule runs.
   */
  @Override
  public LiveRingContract.Model get() {
    return provideLiveRingModel(module, modelProvider.get());
  }

  public static LiveRingModule_ProvideLiveRingModelFactory create(LiveRingModule module,
      Provider<LiveRingModel> modelProvider) {
    return new LiveRingModule_ProvideLiveRingModelFactory(module, modelProvider);
  }

  /**
   * A null from the module throws NullPointerException with the given message.
   */
  public static LiveRingContract.Model provideLiveRingModel(LiveRingModule instance,
      LiveRingModel model) {
    return Preconditions.checkNotNull(instance.provideLiveRingModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
