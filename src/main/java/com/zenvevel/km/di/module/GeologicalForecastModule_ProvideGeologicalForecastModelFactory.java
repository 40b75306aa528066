/*
 * Produces the GeologicalForecastContract.Model binding. A Provider supplies a concrete
 * GeologicalForecastModel, which is handed to the module's provideGeologicalForecastModel, and
 * that method's result is returned as the contract type after a null check. Both the module and
 * the provider are set once at construction and are read on every get().
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.GeologicalForecastContract;
import com.zenvevel.km.mvp.model.GeologicalForecastModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeologicalForecastModule_ProvideGeologicalForecastModelFactory implements Factory<GeologicalForecastContract.Model> {
  private final GeologicalForecastModule module;

  /**
   * Source of the concrete model passed into the module. It is read each time get() runs and is
   * never cached here.
   */
  private final Provider<GeologicalForecastModel> modelProvider;

  public GeologicalForecastModule_ProvideGeologicalForecastModelFactory(
      GeologicalForecastModule module, Provider<GeologicalForecastModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GeologicalForecastContract.Model get() {
    // The provider is read before the module method runs, because that method takes the concrete
    // model as its argument.
    return provideGeologicalForecastModel(module, modelProvider.get());
  }

  public static GeologicalForecastModule_ProvideGeologicalForecastModelFactory create(
      GeologicalForecastModule module, Provider<GeologicalForecastModel> modelProvider) {
    return new GeologicalForecastModule_ProvideGeologicalForecastModelFactory(module, modelProvider);
  }

  public static GeologicalForecastContract.Model provideGeologicalForecastModel(
      GeologicalForecastModule instance, GeologicalForecastModel model) {
    // If the module returns null, a NullPointerException with this message is thrown. Otherwise
    // the value passes through unchanged.
    return Preconditions.checkNotNull(instance.provideGeologicalForecastModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
