/*
 * Wraps HomeModule's provideAdapterProject as a Dagger Factory for AdapterProject. Each get call
 * runs the module method again through the static helper, which throws if the module returns null.
 */
package com.zenvevel.bim.di.module;

import com.zenvevel.bim.mvp.ui.adapter.AdapterProject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideAdapterProjectFactory implements Factory<AdapterProject> {
  private final HomeModule module;

  public HomeModule_ProvideAdapterProjectFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public AdapterProject get() {
    return provideAdapterProject(module);
  }

  public static HomeModule_ProvideAdapterProjectFactory create(HomeModule module) {
    return new HomeModule_ProvideAdapterProjectFactory(module);
  }

  public static AdapterProject provideAdapterProject(HomeModule instance) {
    // Whether repeated get calls share one adapter depends on the module method, since nothing is
    // cached here.
    return Preconditions.checkNotNull(instance.provideAdapterProject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
