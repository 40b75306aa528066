/*
 * Supplies the Project contract's View by calling the module's provideProjectView each time get()
 * runs, with no caching here.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.ProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectModule_ProvideProjectViewFactory implements Factory<ProjectContract.View> {
  private final ProjectModule module;

  public ProjectModule_ProvideProjectViewFactory(ProjectModule module) {
    this.module = module;
  }

  @Override
  public ProjectContract.View get() {
    return provideProjectView(module);
  }

  public static ProjectModule_ProvideProjectViewFactory create(ProjectModule module) {
    return new ProjectModule_ProvideProjectViewFactory(module);
  }

  /**
   * The null check throws NullPointerException with the fixed message when the module returns
   * null, so the View is never injected as null.
   */
  public static ProjectContract.View provideProjectView(ProjectModule instance) {
    return Preconditions.checkNotNull(instance.provideProjectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
