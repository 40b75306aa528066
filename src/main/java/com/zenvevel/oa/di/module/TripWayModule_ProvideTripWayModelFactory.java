/*
 * Builds the TripWayContract.Model for Dagger. It takes a TripWayModel from the injected provider
 * and hands it to TripWayModule.provideTripWayModel, whose result must be non-null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.TripWayContract;
import com.zenvevel.oa.mvp.model.TripWayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripWayModule_ProvideTripWayModelFactory implements Factory<TripWayContract.Model> {
  private final TripWayModule module;

  /**
   * Queried on every get(), so whether the model is shared or fresh depends on how this provider
   * is scoped.
   */
  private final Provider<TripWayModel> modelProvider;

  public TripWayModule_ProvideTripWayModelFactory(TripWayModule module,
      Provider<TripWayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripWayContract.Model get() {
    return provideTripWayModel(module, modelProvider.get());
  }

  public static TripWayModule_ProvideTripWayModelFactory create(TripWayModule module,
      Provider<TripWayModel> modelProvider) {
    return new TripWayModule_ProvideTripWayModelFactory(module, modelProvider);
  }

  public static TripWayContract.Model provideTripWayModel(TripWayModule module,
      TripWayModel model) {
    // Throws NullPointerException with the message if the module returns null.
    return Preconditions.checkNotNull(module.provideTripWayModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
