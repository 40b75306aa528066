/*
 * Supplies LocationSearchContract.Model in two steps: it obtains a LocationSearchModel from
 * modelProvider, then passes it to the module's provideLocationSearchModel, whose result is
 * returned as the contract type. get() runs both steps on every call. The static
 * provideLocationSearchModel runs only the second step, for callers that already hold a model.
 */
package com.zenvevel.common.view.di.module;

import com.zenvevel.common.view.mvp.contract.LocationSearchContract;
import com.zenvevel.common.view.mvp.model.LocationSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationSearchModule_ProvideLocationSearchModelFactory implements Factory<LocationSearchContract.Model> {
  private final LocationSearchModule module;

  private final Provider<LocationSearchModel> modelProvider;

  public LocationSearchModule_ProvideLocationSearchModelFactory(LocationSearchModule module,
      Provider<LocationSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocationSearchContract.Model get() {
    // The model is fetched before the module is called, so a failure while building the model
    // happens before the module is reached.
    return provideLocationSearchModel(module, modelProvider.get());
  }

  public static LocationSearchModule_ProvideLocationSearchModelFactory create(LocationSearchModule module,
      Provider<LocationSearchModel> modelProvider) {
    return new LocationSearchModule_ProvideLocationSearchModelFactory(module, modelProvider);
  }

  public static LocationSearchContract.Model provideLocationSearchModel(LocationSearchModule instance,
      LocationSearchModel model) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocationSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
