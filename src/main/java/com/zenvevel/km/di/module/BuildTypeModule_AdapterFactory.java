/*
 * Supplies an AdapterBuildType by asking the held BuildTypeModule for its adapter, and rejects a
 * null result.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterBuildType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildTypeModule_AdapterFactory implements Factory<AdapterBuildType> {
  private final BuildTypeModule module;

  public BuildTypeModule_AdapterFactory(BuildTypeModule module) {
    this.module = module;
  }

  @Override
  public AdapterBuildType get() {
    // get() and the static adapter(module) share one path, so a caller holding only a module gets
    // the same null check.
    return adapter(module);
  }

  public static BuildTypeModule_AdapterFactory create(BuildTypeModule module) {
    return new BuildTypeModule_AdapterFactory(module);
  }

  public static AdapterBuildType adapter(BuildTypeModule instance) {
    // A null from the module ends in a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
