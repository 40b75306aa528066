/*
 * Supplies the BuildTypeContract.View held by a BuildTypeModule. It needs no other provider, and
 * each get() asks the module again rather than keeping the first result.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.BuildTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildTypeModule_ProvideBuildTypeViewFactory implements Factory<BuildTypeContract.View> {
  private final BuildTypeModule module;

  public BuildTypeModule_ProvideBuildTypeViewFactory(BuildTypeModule module) {
    this.module = module;
  }

  @Override
  public BuildTypeContract.View get() {
    return provideBuildTypeView(module);
  }

  public static BuildTypeModule_ProvideBuildTypeViewFactory create(BuildTypeModule module) {
    return new BuildTypeModule_ProvideBuildTypeViewFactory(module);
  }

  public static BuildTypeContract.View provideBuildTypeView(BuildTypeModule instance) {
    // A null view from the module stops with a NullPointerException carrying this message, so no
    // missing view is handed out.
    return Preconditions.checkNotNull(instance.provideBuildTypeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
