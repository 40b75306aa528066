/*
 * Supplies ProgramContract.View from ProgramModule.provideProgramView(). get() forwards to the
 * static method, so both share one null check.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.ProgramContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramModule_ProvideProgramViewFactory implements Factory<ProgramContract.View> {
  private final ProgramModule module;

  /**
   * module is stored unchecked; a null one makes the first get() throw NullPointerException.
   */
  public ProgramModule_ProvideProgramViewFactory(ProgramModule module) {
    this.module = module;
  }

  @Override
  public ProgramContract.View get() {
    return provideProgramView(module);
  }

  public static ProgramModule_ProvideProgramViewFactory create(ProgramModule module) {
    return new ProgramModule_ProvideProgramViewFactory(module);
  }

  /**
   * Null from the module throws NullPointerException with the shown message.
   */
  public static ProgramContract.View provideProgramView(ProgramModule instance) {
    return Preconditions.checkNotNull(instance.provideProgramView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
