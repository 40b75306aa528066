/*
 * Supplies an AdapterProject by calling the held ProjectModule's adapter() on each get(), with no
 * caching in this class.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.ui.adapter.AdapterProject;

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

  public static AdapterProject adapter(ProjectModule instance) {
    // A null adapter from the module fails at once here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
