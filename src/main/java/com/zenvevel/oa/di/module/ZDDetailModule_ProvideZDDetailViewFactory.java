/*
 * Supplies ZDDetailContract.View from ZDDetailModule; the factory keeps only the module, and get()
 * forwards to the static provideZDDetailView.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ZDDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZDDetailModule_ProvideZDDetailViewFactory implements Factory<ZDDetailContract.View> {
  private final ZDDetailModule module;

  public ZDDetailModule_ProvideZDDetailViewFactory(ZDDetailModule module) {
    this.module = module;
  }

  @Override
  public ZDDetailContract.View get() {
    return provideZDDetailView(module);
  }

  public static ZDDetailModule_ProvideZDDetailViewFactory create(ZDDetailModule module) {
    return new ZDDetailModule_ProvideZDDetailViewFactory(module);
  }

  public static ZDDetailContract.View provideZDDetailView(ZDDetailModule instance) {
    // Every request calls the module again, and checkNotNull turns a null view into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideZDDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
