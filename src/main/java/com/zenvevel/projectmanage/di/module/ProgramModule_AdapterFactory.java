/*
 * Exposes ProgramModule.adapter() as a Dagger Factory for AdapterSgfa and calls the module method
 * again on every get(). Whether one adapter is reused is decided outside this class.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterSgfa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramModule_AdapterFactory implements Factory<AdapterSgfa> {
  private final ProgramModule module;

  public ProgramModule_AdapterFactory(ProgramModule module) {
    this.module = module;
  }

  @Override
  public AdapterSgfa get() {
    return adapter(module);
  }

  public static ProgramModule_AdapterFactory create(ProgramModule module) {
    return new ProgramModule_AdapterFactory(module);
  }

  public static AdapterSgfa adapter(ProgramModule instance) {
    // A null adapter throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
