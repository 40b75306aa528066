/*
 * Gives out an AdapterUnityProgress2 by calling Progress2Module.adapter() on each get(). Nothing
 * is cached in this factory.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterUnityProgress2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Progress2Module_AdapterFactory implements Factory<AdapterUnityProgress2> {
  private final Progress2Module module;

  public Progress2Module_AdapterFactory(Progress2Module module) {
    this.module = module;
  }

  @Override
  public AdapterUnityProgress2 get() {
    return adapter(module);
  }

  public static Progress2Module_AdapterFactory create(Progress2Module module) {
    return new Progress2Module_AdapterFactory(module);
  }

  /**
   * Static form used by get() and callable on its own; a null from adapter() throws
   * NullPointerException with the shown message.
   */
  public static AdapterUnityProgress2 adapter(Progress2Module instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
