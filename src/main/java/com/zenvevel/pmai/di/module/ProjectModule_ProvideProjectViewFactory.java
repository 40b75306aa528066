/*
 * Supplies ProjectContract.View to Dagger by calling provideProjectView() on the held
 * ProjectModule and refusing null.
 */
package com.zenvevel.pmai.di.module;

import com.zenvevel.pmai.mvp.contract.ProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectModule_ProvideProjectViewFactory implements Factory<ProjectContract.View> {
  private final ProjectModule module;

  public ProjectModule_ProvideProjectViewFactory(ProjectModule module) {
    this.module = module;
  }

  @Override
  public ProjectContract.View get() {
    // Delegates to the static helper, so direct callers and injection share one null check.
    return provideProjectView(module);
  }

  public static ProjectModule_ProvideProjectViewFactory create(ProjectModule module) {
    return new ProjectModule_ProvideProjectViewFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the message below if the module
   * returns null, so the failure appears at injection rather than at first use.
   */
  public static ProjectContract.View provideProjectView(ProjectModule module) {
    return Preconditions.checkNotNull(
        module.provideProjectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
