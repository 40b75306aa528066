/*
 * Exposes the AdapterZd returned by ZDModule.adapter() as a Dagger Factory, reached through get()
 * or the static adapter helper.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.ui.adapter.AdapterZd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZDModule_AdapterFactory implements Factory<AdapterZd> {
  private final ZDModule module;

  public ZDModule_AdapterFactory(ZDModule module) {
    this.module = module;
  }

  @Override
  public AdapterZd get() {
    return adapter(module);
  }

  public static ZDModule_AdapterFactory create(ZDModule module) {
    return new ZDModule_AdapterFactory(module);
  }

  public static AdapterZd adapter(ZDModule instance) {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
