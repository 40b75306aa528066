/*
 * Supplies an AdapterVideo by calling the stored SecurityDrillDetailModule's adapter method on
 * each get(). A null result is refused.
 */
package com.zenvevel.safe.production.di.module;

import com.zenvevel.common.widget.multiview.AdapterVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityDrillDetailModule_AdapterFactory implements Factory<AdapterVideo> {
  private final SecurityDrillDetailModule module;

  public SecurityDrillDetailModule_AdapterFactory(SecurityDrillDetailModule module) {
    this.module = module;
  }

  /**
   * There is no caching layer, so every get() calls the module again.
   */
  @Override
  public AdapterVideo get() {
    return adapter(module);
  }

  public static SecurityDrillDetailModule_AdapterFactory create(SecurityDrillDetailModule module) {
    return new SecurityDrillDetailModule_AdapterFactory(module);
  }

  /**
   * Null from the module triggers a NullPointerException with the given message.
   */
  public static AdapterVideo adapter(SecurityDrillDetailModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
