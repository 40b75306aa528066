/*
 * Produces ProgramContract.Model per get(). A ProgramModel is drawn from modelProvider and passed
 * to ProgramModule.provideProgramModel, whose result is returned after a null check. Both
 * dependencies are fixed at construction and reused by every call.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.ProgramContract;
import com.zenvevel.km.mvp.model.ProgramModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramModule_ProvideProgramModelFactory implements Factory<ProgramContract.Model> {
  private final ProgramModule module;

  /**
   * Read once per get(), before the module method runs.
   */
  private final Provider<ProgramModel> modelProvider;

  public ProgramModule_ProvideProgramModelFactory(ProgramModule module,
      Provider<ProgramModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProgramContract.Model get() {
    return provideProgramModel(module, modelProvider.get());
  }

  public static ProgramModule_ProvideProgramModelFactory create(ProgramModule module,
      Provider<ProgramModel> modelProvider) {
    return new ProgramModule_ProvideProgramModelFactory(module, modelProvider);
  }

  /**
   * Takes an existing ProgramModel; a null result throws NullPointerException with the shown
   * message.
   */
  public static ProgramContract.Model provideProgramModel(ProgramModule instance,
      ProgramModel model) {
    return Preconditions.checkNotNull(instance.provideProgramModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
