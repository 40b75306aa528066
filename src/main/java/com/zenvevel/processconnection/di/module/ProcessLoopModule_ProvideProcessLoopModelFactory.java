/*
 * Supplies the ProcessLoopContract.Model binding. get() obtains a ProcessLoopModel from the
 * provider and returns the module's provideProcessLoopModel result for it, typed as the contract.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.ProcessLoopContract;
import com.zenvevel.processconnection.mvp.model.ProcessLoopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessLoopModule_ProvideProcessLoopModelFactory implements Factory<ProcessLoopContract.Model> {
  private final ProcessLoopModule module;

  private final Provider<ProcessLoopModel> modelProvider;

  public ProcessLoopModule_ProvideProcessLoopModelFactory(
      ProcessLoopModule module, Provider<ProcessLoopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProcessLoopContract.Model get() {
    // On every get() the provider is called before the module. If the provider throws, the module
    // method is not reached, and no result is stored here for later calls.
    return provideProcessLoopModel(module, modelProvider.get());
  }

  public static ProcessLoopModule_ProvideProcessLoopModelFactory create(
      ProcessLoopModule module, Provider<ProcessLoopModel> modelProvider) {
    return new ProcessLoopModule_ProvideProcessLoopModelFactory(module, modelProvider);
  }

  public static ProcessLoopContract.Model provideProcessLoopModel(
      ProcessLoopModule instance, ProcessLoopModel model) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProcessLoopModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
