/*
 * Supplies the ProcessTimeContract.Model binding. Each get() pulls a ProcessTimeModel from the
 * held provider and passes it to the module's provideProcessTimeModel. The result is null-checked
 * before it is returned. The static create and provideProcessTimeModel methods let callers build
 * the factory, or run the provision step, without an existing instance.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.ProcessTimeContract;
import com.zenvevel.processconnection.mvp.model.ProcessTimeModel;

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
    // The model provider is asked once per call, so its own scoping decides whether the module
    // receives a shared or a new ProcessTimeModel.
    return provideProcessTimeModel(module, modelProvider.get());
  }

  public static ProcessTimeModule_ProvideProcessTimeModelFactory create(ProcessTimeModule module,
      Provider<ProcessTimeModel> modelProvider) {
    return new ProcessTimeModule_ProvideProcessTimeModelFactory(module, modelProvider);
  }

  public static ProcessTimeContract.Model provideProcessTimeModel(ProcessTimeModule instance,
      ProcessTimeModel model) {
    // A null return from the module throws a NullPointerException with this message instead of
    // passing null on to injection.
    return Preconditions.checkNotNull(instance.provideProcessTimeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
