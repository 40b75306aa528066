/*
 * Supplies the GeologicalForecastContract.View kept by a GeologicalForecastModule. The factory
 * holds only the module, and get() delegates to a static method that calls the module's
 * provideGeologicalForecastView and checks the result for null.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.GeologicalForecastContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeologicalForecastModule_ProvideGeologicalForecastViewFactory implements Factory<GeologicalForecastContract.View> {
  private final GeologicalForecastModule module;

  public GeologicalForecastModule_ProvideGeologicalForecastViewFactory(
      GeologicalForecastModule module) {
    this.module = module;
  }

  @Override
  public GeologicalForecastContract.View get() {
    // No value is cached here, so each get() calls the module again.
    return provideGeologicalForecastView(module);
  }

  public static GeologicalForecastModule_ProvideGeologicalForecastViewFactory create(
      GeologicalForecastModule module) {
    return new GeologicalForecastModule_ProvideGeologicalForecastViewFactory(module);
  }

  public static GeologicalForecastContract.View provideGeologicalForecastView(
      GeologicalForecastModule instance) {
    // A null view from the module ends in a NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideGeologicalForecastView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
