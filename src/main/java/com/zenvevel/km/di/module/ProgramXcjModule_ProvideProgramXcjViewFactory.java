/*
 * Supplies ProgramXcjContract.View from ProgramXcjModule.provideProgramXcjView(). get() forwards
 * to the static method, so both paths share one null check.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.ProgramXcjContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramXcjModule_ProvideProgramXcjViewFactory implements Factory<ProgramXcjContract.View> {
  private final ProgramXcjModule module;

  /**
   * module is kept as given; a null module throws NullPointerException at the first get().
   */
  public ProgramXcjModule_ProvideProgramXcjViewFactory(ProgramXcjModule module) {
    this.module = module;
  }

  @Override
  public ProgramXcjContract.View get() {
    return provideProgramXcjView(module);
  }

  public static ProgramXcjModule_ProvideProgramXcjViewFactory create(ProgramXcjModule module) {
    return new ProgramXcjModule_ProvideProgramXcjViewFactory(module);
  }

  /**
   * Rejects a null view with NullPointerException and the shown message.
   */
  public static ProgramXcjContract.View provideProgramXcjView(ProgramXcjModule instance) {
    return Preconditions.checkNotNull(instance.provideProgramXcjView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
