/*
 * Exposes ProgramModule.adapter() as a Factory of AdapterProgramXcj; get() reaches the module on
 * every call. The same adapter type is also supplied by ProgramXcjModule_AdapterFactory from a
 * different module.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterProgramXcj;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramModule_AdapterFactory implements Factory<AdapterProgramXcj> {
  private final ProgramModule module;

  public ProgramModule_AdapterFactory(ProgramModule module) {
    this.module = module;
  }

  @Override
  public AdapterProgramXcj get() {
    return adapter(module);
  }

  public static ProgramModule_AdapterFactory create(ProgramModule module) {
    return new ProgramModule_AdapterFactory(module);
  }

  /**
   * Static form behind get(); null from adapter() throws NullPointerException with the shown
   * message.
   */
  public static AdapterProgramXcj adapter(ProgramModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
