/*
 * Hands out an AdapterUseList by calling adapterUseList on the MaterialUseModule stored at
 * construction, once per get.
 */
package com.zenvevel.material3.di.module;

import com.zenvevel.material3.mvp.ui.adapter.AdapterUseList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialUseModule_AdapterUseListFactory implements Factory<AdapterUseList> {
  private final MaterialUseModule module;

  public MaterialUseModule_AdapterUseListFactory(MaterialUseModule module) {
    this.module = module;
  }

  @Override
  public AdapterUseList get() {
    return adapterUseList(module);
  }

  public static MaterialUseModule_AdapterUseListFactory create(MaterialUseModule module) {
    return new MaterialUseModule_AdapterUseListFactory(module);
  }

  public static AdapterUseList adapterUseList(MaterialUseModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.adapterUseList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
