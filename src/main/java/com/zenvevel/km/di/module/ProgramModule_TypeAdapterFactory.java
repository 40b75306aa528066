/*
 * Gives out an AdapterTypeSecond by calling ProgramModule.typeAdapter() on each get(). This
 * factory holds no adapter between calls.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterTypeSecond;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramModule_TypeAdapterFactory implements Factory<AdapterTypeSecond> {
  private final ProgramModule module;

  public ProgramModule_TypeAdapterFactory(ProgramModule module) {
    this.module = module;
  }

  @Override
  public AdapterTypeSecond get() {
    return typeAdapter(module);
  }

  public static ProgramModule_TypeAdapterFactory create(ProgramModule module) {
    return new ProgramModule_TypeAdapterFactory(module);
  }

  /**
   * Shared by get() and usable without a factory instance; a null from typeAdapter() throws
   * NullPointerException with the shown message.
   */
  public static AdapterTypeSecond typeAdapter(ProgramModule instance) {
    return Preconditions.checkNotNull(instance.typeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
