/*
 * Supplies LiveShareContract.Model in two steps per get(). A LiveShareModel comes from the
 * injected provider, then LiveShareModule.provideLiveShareModel turns it into the contract type,
 * and a null result is rejected.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.LiveShareContract;
import com.zenvevel.ring.mvp.model.LiveShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveShareModule_ProvideLiveShareModelFactory implements Factory<LiveShareContract.Model> {
  private final LiveShareModule module;

  /**
   * Called on every get(). This factory keeps no model between calls, so reuse across calls
   * depends on how this provider is scoped.
   */
  private final Provider<LiveShareModel> modelProvider;

  public LiveShareModule_ProvideLiveShareModelFactory(LiveShareModule module,
      Provider<LiveShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveShareContract.Model get() {
    return provideLiveShareModel(module, modelProvider.get());
  }

  public static LiveShareModule_ProvideLiveShareModelFactory create(LiveShareModule module,
      Provider<LiveShareModel> modelProvider) {
    return new LiveShareModule_ProvideLiveShareModelFactory(module, modelProvider);
  }

  /**
   * A null from the module throws NullPointerException with the given message.
   */
  public static LiveShareContract.Model provideLiveShareModel(LiveShareModule instance,
      LiveShareModel model) {
    return Preconditions.checkNotNull(instance.provideLiveShareModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
