/*
 * Supplies the ProjectContract.View binding by delegating each get() to
 * ProjectModule.provideProjectView, with no caching of its own.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.ProjectContract;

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

  public static ProjectContract.View provideProjectView(ProjectModule instance) {
    // A null view from the module makes this throw a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideProjectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
