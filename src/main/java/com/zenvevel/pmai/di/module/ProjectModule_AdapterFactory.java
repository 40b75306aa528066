/*
 * Hands Dagger an AdapterProject taken from ProjectModule.adapter() on each get(), rejecting a
 * null result.
 */
package com.zenvevel.pmai.di.module;

import com.zenvevel.pmai.mvp.adapter.AdapterProject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectModule_AdapterFactory implements Factory<AdapterProject> {
  private final ProjectModule module;

  public ProjectModule_AdapterFactory(ProjectModule module) {
    this.module = module;
  }

  @Override
  public AdapterProject get() {
    // No earlier adapter is kept here, so the module method runs on every call.
    return adapter(module);
  }

  public static ProjectModule_AdapterFactory create(ProjectModule module) {
    return new ProjectModule_AdapterFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the message below when adapter() yields null.
   */
  public static AdapterProject adapter(ProjectModule module) {
    return Preconditions.checkNotNull(
        module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
