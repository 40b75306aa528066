/*
 * Gives the graph an AdapterMyCase by calling the module's adapter method, either through get on a
 * factory built by create or through the static proxy. A null return throws NullPointerException
 * with the fixed message.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.ui.adapter.AdapterMyCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCaseModule_AdapterFactory implements Factory<AdapterMyCase> {
  private final MyCaseModule module;

  public MyCaseModule_AdapterFactory(MyCaseModule module) {
    this.module = module;
  }

  @Override
  public AdapterMyCase get() {
    // Each get calls the module afresh; this class holds no adapter instance.
    return Preconditions.checkNotNull(
        module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCaseModule_AdapterFactory create(MyCaseModule module) {
    return new MyCaseModule_AdapterFactory(module);
  }

  /** Proxies {@link MyCaseModule#adapter()}. */
  public static AdapterMyCase adapter(MyCaseModule instance) {
    return Preconditions.checkNotNull(
        instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
