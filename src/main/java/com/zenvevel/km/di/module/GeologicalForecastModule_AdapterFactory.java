/*
 * Supplies an AdapterForecast from a GeologicalForecastModule's adapter() method. A null result is
 * turned into an error rather than being returned.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterForecast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeologicalForecastModule_AdapterFactory implements Factory<AdapterForecast> {
  private final GeologicalForecastModule module;

  public GeologicalForecastModule_AdapterFactory(GeologicalForecastModule module) {
    this.module = module;
  }

  @Override
  public AdapterForecast get() {
    // This delegates to the static helper below, so code holding only the module can apply the
    // identical null check.
    return adapter(module);
  }

  public static GeologicalForecastModule_AdapterFactory create(GeologicalForecastModule module) {
    return new GeologicalForecastModule_AdapterFactory(module);
  }

  public static AdapterForecast adapter(GeologicalForecastModule instance) {
    // The result is returned unchanged unless it is null, which throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
