/*
 * Supplies ProcessContract.Model for Dagger: get() asks modelProvider for a ProcessModel, hands it
 * to ProcessModule.provideProcessModel, and returns the result after a null check. No result is
 * cached, so every request repeats both steps.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ProcessContract;
import com.zenvevel.projectmanage.mvp.model.ProcessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessModule_ProvideProcessModelFactory implements Factory<ProcessContract.Model> {
  private final ProcessModule module;

  /**
   * Read only inside get(), so building the factory does not create a ProcessModel.
   */
  private final Provider<ProcessModel> modelProvider;

  public ProcessModule_ProvideProcessModelFactory(ProcessModule module,
      Provider<ProcessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProcessContract.Model get() {
    return provideProcessModel(module, modelProvider.get());
  }

  public static ProcessModule_ProvideProcessModelFactory create(ProcessModule module,
      Provider<ProcessModel> modelProvider) {
    return new ProcessModule_ProvideProcessModelFactory(module, modelProvider);
  }

  public static ProcessContract.Model provideProcessModel(ProcessModule instance,
      ProcessModel model) {
    // Throws NullPointerException with this message on a null return.
    return Preconditions.checkNotNull(instance.provideProcessModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
