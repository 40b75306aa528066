/*
 * Supplies the ProcessRankContract.Model binding. Each get() takes a ProcessRankModel from the
 * provider, passes it to the module's provideProcessRankModel and returns that result as the
 * contract type.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.ProcessRankContract;
import com.zenvevel.processconnection.mvp.model.ProcessRankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessRankModule_ProvideProcessRankModelFactory implements Factory<ProcessRankContract.Model> {
  private final ProcessRankModule module;

  private final Provider<ProcessRankModel> modelProvider;

  public ProcessRankModule_ProvideProcessRankModelFactory(
      ProcessRankModule module, Provider<ProcessRankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProcessRankContract.Model get() {
    // Every call goes to the provider first and then to the module. This factory caches neither
    // the concrete model nor the contract value it returns.
    return provideProcessRankModel(module, modelProvider.get());
  }

  public static ProcessRankModule_ProvideProcessRankModelFactory create(
      ProcessRankModule module, Provider<ProcessRankModel> modelProvider) {
    return new ProcessRankModule_ProvideProcessRankModelFactory(module, modelProvider);
  }

  public static ProcessRankContract.Model provideProcessRankModel(
      ProcessRankModule instance, ProcessRankModel model) {
    // checkNotNull raises a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideProcessRankModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
