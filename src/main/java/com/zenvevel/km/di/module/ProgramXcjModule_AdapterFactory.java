/*
 * Exposes ProgramXcjModule.adapter() as a Factory of AdapterProgramXcj, the same adapter type that
 * ProgramModule_AdapterFactory supplies from ProgramModule. Each get() calls the module again.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterProgramXcj;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramXcjModule_AdapterFactory implements Factory<AdapterProgramXcj> {
  private final ProgramXcjModule module;

  public ProgramXcjModule_AdapterFactory(ProgramXcjModule module) {
    this.module = module;
  }

  @Override
  public AdapterProgramXcj get() {
    return adapter(module);
  }

  public static ProgramXcjModule_AdapterFactory create(ProgramXcjModule module) {
    return new ProgramXcjModule_AdapterFactory(module);
  }

  /**
   * Static form used by get(); a null from adapter() throws NullPointerException with the shown
   * message.
   */
  public static AdapterProgramXcj adapter(ProgramXcjModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
