/*
 * Exposes the Detail screen's view contract to the object graph by asking the stored module for it
 * on each get(). Nothing else is cached or looked up here.
 */
package com.zenvevel.engin.changemanage.di.module;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeUpdateDetailModule_ProvideChangeUpdateDetailViewFactory
    implements Factory<ChangeUpdateDetailContract.View> {
  private final ChangeUpdateDetailModule module;

  public ChangeUpdateDetailModule_ProvideChangeUpdateDetailViewFactory(
      ChangeUpdateDetailModule module) {
    this.module = module;
  }

  @Override
  public ChangeUpdateDetailContract.View get() {
    // Each call delegates to the static helper, so the null rule lives in one place.
    return provideChangeUpdateDetailView(module);
  }

  public static ChangeUpdateDetailModule_ProvideChangeUpdateDetailViewFactory create(
      ChangeUpdateDetailModule module) {
    return new ChangeUpdateDetailModule_ProvideChangeUpdateDetailViewFactory(module);
  }

  public static ChangeUpdateDetailContract.View provideChangeUpdateDetailView(
      ChangeUpdateDetailModule instance) {
    // When the module returns null, a NullPointerException with this message is thrown at lookup
    // time rather than later at the point of use.
    return Preconditions.checkNotNull(
        instance.provideChangeUpdateDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
