/*
 * Supplies the ProcessRank contract's Model: get() first obtains a ProcessRankModel from
 * modelProvider, then lets the module's provideProcessRankModel return it as the contract type.
 * Nothing is cached, so each get() repeats both calls.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.ProcessRankContract;
import com.zenvevel.ring.mvp.model.ProcessRankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessRankModule_ProvideProcessRankModelFactory implements Factory<ProcessRankContract.Model> {
  private final ProcessRankModule module;
  private final Provider<ProcessRankModel> modelProvider;

  /**
   * Both references are stored as given, and the module must be non-null by the time get() runs or
   * the delegation fails.
   */
  public ProcessRankModule_ProvideProcessRankModelFactory(ProcessRankModule module,
      Provider<ProcessRankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProcessRankContract.Model get() {
    return provideProcessRankModel(module, modelProvider.get());
  }

  public static ProcessRankModule_ProvideProcessRankModelFactory create(ProcessRankModule module,
      Provider<ProcessRankModel> modelProvider) {
    return new ProcessRankModule_ProvideProcessRankModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static ProcessRankContract.Model provideProcessRankModel(ProcessRankModule instance,
      ProcessRankModel model) {
    return Preconditions.checkNotNull(instance.provideProcessRankModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
