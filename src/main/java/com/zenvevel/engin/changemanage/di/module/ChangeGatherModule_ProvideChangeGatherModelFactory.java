/*
 * Supplies the ChangeGather contract Model. Each get() resolves a concrete ChangeGatherModel from
 * the provider, then lets the module's provideChangeGatherModel turn it into the contract type. A
 * null result stops with an exception.
 */
package com.zenvevel.engin.changemanage.di.module;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeGatherContract;
import com.zenvevel.engin.changemanage.mvp.model.ChangeGatherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeGatherModule_ProvideChangeGatherModelFactory implements Factory<ChangeGatherContract.Model> {
  private final ChangeGatherModule module;

  private final Provider<ChangeGatherModel> modelProvider;

  public ChangeGatherModule_ProvideChangeGatherModelFactory(ChangeGatherModule module,
      Provider<ChangeGatherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeGatherContract.Model get() {
    // The model is fetched before the module method is called. Any failure inside the provider
    // surfaces from this line.
    return provideChangeGatherModel(module, modelProvider.get());
  }

  public static ChangeGatherModule_ProvideChangeGatherModelFactory create(
      ChangeGatherModule module, Provider<ChangeGatherModel> modelProvider) {
    return new ChangeGatherModule_ProvideChangeGatherModelFactory(module, modelProvider);
  }

  public static ChangeGatherContract.Model provideChangeGatherModel(ChangeGatherModule instance,
      ChangeGatherModel model) {
    // Whatever the module returns for the given model is passed through unchanged, unless it is
    // null, which throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideChangeGatherModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
