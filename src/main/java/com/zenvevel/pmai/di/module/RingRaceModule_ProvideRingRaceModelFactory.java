/*
 * Builds RingRaceContract.Model for Dagger. get() pulls a RingRaceModel from modelProvider, passes
 * it to RingRaceModule.provideRingRaceModel, and returns the module's non-null answer under the
 * contract type.
 */
package com.zenvevel.pmai.di.module;

import com.zenvevel.pmai.mvp.contract.RingRaceContract;
import com.zenvevel.pmai.mvp.model.RingRaceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RingRaceModule_ProvideRingRaceModelFactory
    implements Factory<RingRaceContract.Model> {
  private final RingRaceModule module;

  /**
   * Delivers the concrete RingRaceModel on every call; this class leaves any instance sharing to
   * the provider's binding.
   */
  private final Provider<RingRaceModel> modelProvider;

  public RingRaceModule_ProvideRingRaceModelFactory(
      RingRaceModule module, Provider<RingRaceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RingRaceContract.Model get() {
    // Argument evaluation runs modelProvider.get() before the module method, so a failure creating
    // the model stops the call before the module is reached.
    return provideRingRaceModel(module, modelProvider.get());
  }

  public static RingRaceModule_ProvideRingRaceModelFactory create(
      RingRaceModule module, Provider<RingRaceModel> modelProvider) {
    return new RingRaceModule_ProvideRingRaceModelFactory(module, modelProvider);
  }

  /**
   * Static so the module conversion can be used without a factory; checkNotNull throws
   * NullPointerException if the module returns null.
   */
  public static RingRaceContract.Model provideRingRaceModel(
      RingRaceModule module, RingRaceModel model) {
    return Preconditions.checkNotNull(
        module.provideRingRaceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
