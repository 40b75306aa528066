/*
 * Supplies the ProcessLoop contract's Model: each get() takes a ProcessLoopModel from
 * modelProvider and passes it through the module's provideProcessLoopModel, which returns it as
 * the contract interface. No result is stored, so repeated get() calls repeat both steps.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.ProcessLoopContract;
import com.zenvevel.ring.mvp.model.ProcessLoopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessLoopModule_ProvideProcessLoopModelFactory implements Factory<ProcessLoopContract.Model> {
  private final ProcessLoopModule module;
  private final Provider<ProcessLoopModel> modelProvider;

  public ProcessLoopModule_ProvideProcessLoopModelFactory(ProcessLoopModule module,
      Provider<ProcessLoopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProcessLoopContract.Model get() {
    return provideProcessLoopModel(module, modelProvider.get());
  }

  public static ProcessLoopModule_ProvideProcessLoopModelFactory create(ProcessLoopModule module,
      Provider<ProcessLoopModel> modelProvider) {
    return new ProcessLoopModule_ProvideProcessLoopModelFactory(module, modelProvider);
  }

  /**
   * Static, so it can be called with an explicit module and model without going through the
   * provider; it throws NullPointerException if the module returns null.
   */
  public static ProcessLoopContract.Model provideProcessLoopModel(ProcessLoopModule instance,
      ProcessLoopModel model) {
    return Preconditions.checkNotNull(instance.provideProcessLoopModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
