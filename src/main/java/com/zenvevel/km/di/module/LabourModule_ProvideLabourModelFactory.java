/*
 * Builds the LabourContract.Model binding. get() fetches a concrete LabourModel from the stored
 * Provider, passes it to the LabourModule's provideLabourModel, and returns the contract-typed
 * result once it is known to be non-null. Both steps run again on every call.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.LabourContract;
import com.zenvevel.km.mvp.model.LabourModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabourModule_ProvideLabourModelFactory implements Factory<LabourContract.Model> {
  private final LabourModule module;

  /**
   * Provides the concrete model that the module converts. It is consulted on each get() and is not
   * cached.
   */
  private final Provider<LabourModel> modelProvider;

  public LabourModule_ProvideLabourModelFactory(LabourModule module,
      Provider<LabourModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LabourContract.Model get() {
    // The provider must be read before the module call, since provideLabourModel takes that model
    // as its argument.
    return provideLabourModel(module, modelProvider.get());
  }

  public static LabourModule_ProvideLabourModelFactory create(LabourModule module,
      Provider<LabourModel> modelProvider) {
    return new LabourModule_ProvideLabourModelFactory(module, modelProvider);
  }

  public static LabourContract.Model provideLabourModel(LabourModule instance, LabourModel model) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLabourModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
