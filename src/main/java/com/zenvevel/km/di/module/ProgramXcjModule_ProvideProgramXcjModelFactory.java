/*
 * Produces ProgramXcjContract.Model on each get(). modelProvider yields a ProgramXcjModel,
 * ProgramXcjModule.provideProgramXcjModel receives it, and the result is returned only when it is
 * not null. The module and provider are set once in the constructor and shared by every call.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.ProgramXcjContract;
import com.zenvevel.km.mvp.model.ProgramXcjModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramXcjModule_ProvideProgramXcjModelFactory implements Factory<ProgramXcjContract.Model> {
  private final ProgramXcjModule module;

  /**
   * Queried on every get(), ahead of the module call.
   */
  private final Provider<ProgramXcjModel> modelProvider;

  public ProgramXcjModule_ProvideProgramXcjModelFactory(ProgramXcjModule module,
      Provider<ProgramXcjModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProgramXcjContract.Model get() {
    return provideProgramXcjModel(module, modelProvider.get());
  }

  public static ProgramXcjModule_ProvideProgramXcjModelFactory create(ProgramXcjModule module,
      Provider<ProgramXcjModel> modelProvider) {
    return new ProgramXcjModule_ProvideProgramXcjModelFactory(module, modelProvider);
  }

  /**
   * Callers that already hold a model can use this directly; a null result still throws
   * NullPointerException.
   */
  public static ProgramXcjContract.Model provideProgramXcjModel(ProgramXcjModule instance,
      ProgramXcjModel model) {
    return Preconditions.checkNotNull(instance.provideProgramXcjModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
