/*
 * Supplies the ProcessTime contract's Model by pulling a ProcessTimeModel from modelProvider and
 * passing it to the module's provideProcessTimeModel, which returns it as the contract interface.
 * This class stores no result, so each get() repeats the provider call and the module call.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.ProcessTimeContract;
import com.zenvevel.ring.mvp.model.ProcessTimeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessTimeModule_ProvideProcessTimeModelFactory implements Factory<ProcessTimeContract.Model> {
  private final ProcessTimeModule module;
  private final Provider<ProcessTimeModel> modelProvider;

  public ProcessTimeModule_ProvideProcessTimeModelFactory(ProcessTimeModule module,
      Provider<ProcessTimeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProcessTimeContract.Model get() {
    // The model is fetched before the module method runs, because that method needs it as its
    // argument.
    return provideProcessTimeModel(module, modelProvider.get());
  }

  public static ProcessTimeModule_ProvideProcessTimeModelFactory create(ProcessTimeModule module,
      Provider<ProcessTimeModel> modelProvider) {
    return new ProcessTimeModule_ProvideProcessTimeModelFactory(module, modelProvider);
  }

  /**
   * Fails with NullPointerException and the message below when the module returns null.
   */
  public static ProcessTimeContract.Model provideProcessTimeModel(ProcessTimeModule instance,
      ProcessTimeModel model) {
    return Preconditions.checkNotNull(instance.provideProcessTimeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
