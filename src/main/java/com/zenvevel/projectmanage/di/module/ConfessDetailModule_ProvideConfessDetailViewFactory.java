/*
 * Supplies the ConfessDetailContract.View binding by asking the stored ConfessDetailModule for its
 * view and rejecting null.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ConfessDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfessDetailModule_ProvideConfessDetailViewFactory implements Factory<ConfessDetailContract.View> {
  private final ConfessDetailModule module;

  public ConfessDetailModule_ProvideConfessDetailViewFactory(ConfessDetailModule module) {
    this.module = module;
  }

  /**
   * Holds no cache, so each call reaches the module again; reuse of one view must come from the
   * module or from a wrapper around this factory.
   */
  @Override
  public ConfessDetailContract.View get() {
    return provideConfessDetailView(module);
  }

  public static ConfessDetailModule_ProvideConfessDetailViewFactory create(ConfessDetailModule module) {
    return new ConfessDetailModule_ProvideConfessDetailViewFactory(module);
  }

  /**
   * A null view fails here with NullPointerException rather than reaching an injection site.
   */
  public static ConfessDetailContract.View provideConfessDetailView(ConfessDetailModule module) {
    return Preconditions.checkNotNull(module.provideConfessDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
