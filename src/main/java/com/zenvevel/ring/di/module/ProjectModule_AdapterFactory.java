/*
 * Supplies an AdapterProject by calling the module's adapter method on each get(), keeping no
 * adapter in this class.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.adapter.AdapterProject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectModule_AdapterFactory implements Factory<AdapterProject> {
  private final ProjectModule module;

  public ProjectModule_AdapterFactory(ProjectModule module) {
    this.module = module;
  }

  @Override
  public AdapterProject get() {
    return adapter(module);
  }

  public static ProjectModule_AdapterFactory create(ProjectModule module) {
    return new ProjectModule_AdapterFactory(module);
  }

  /**
   * A null adapter from the module raises NullPointerException here instead of being returned.
   */
  public static AdapterProject adapter(ProjectModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
