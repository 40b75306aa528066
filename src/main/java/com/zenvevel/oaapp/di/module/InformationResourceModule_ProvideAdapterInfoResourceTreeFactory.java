/*
 * Supplies an AdapterInfoResourceTree from InformationResourceModule, asking the module again on
 * each get() instead of holding an instance.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.ui.adapter.AdapterInfoResourceTree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationResourceModule_ProvideAdapterInfoResourceTreeFactory implements Factory<AdapterInfoResourceTree> {
  private final InformationResourceModule module;

  public InformationResourceModule_ProvideAdapterInfoResourceTreeFactory(
      InformationResourceModule module) {
    this.module = module;
  }

  /**
   * Routes through the static helper so the instance and static paths share one null check.
   */
  @Override
  public AdapterInfoResourceTree get() {
    return provideAdapterInfoResourceTree(module);
  }

  public static InformationResourceModule_ProvideAdapterInfoResourceTreeFactory create(
      InformationResourceModule module) {
    return new InformationResourceModule_ProvideAdapterInfoResourceTreeFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module hands back null.
   */
  public static AdapterInfoResourceTree provideAdapterInfoResourceTree(
      InformationResourceModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterInfoResourceTree(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
