/*
 * Turns PunchModule's provideAdapter method into a Dagger Factory for AdapterPunch1: get delegates
 * to the static provideAdapter, which calls the module and rejects a null result.
 */
package com.zenvevel.attendance.di.module;

import com.zenvevel.attendance.mvp.ui.adapter.AdapterPunch1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PunchModule_ProvideAdapterFactory implements Factory<AdapterPunch1> {
  private final PunchModule module;

  public PunchModule_ProvideAdapterFactory(PunchModule module) {
    this.module = module;
  }

  @Override
  public AdapterPunch1 get() {
    return provideAdapter(module);
  }

  public static PunchModule_ProvideAdapterFactory create(PunchModule module) {
    return new PunchModule_ProvideAdapterFactory(module);
  }

  public static AdapterPunch1 provideAdapter(PunchModule instance) {
    // A null from the module raises a NullPointerException with this message instead of being
    // passed on.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
