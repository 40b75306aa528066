/*
 * Supplies the ChangeUpdateAdd contract Model. For each get(), a concrete ChangeUpdateAddModel is
 * taken from the provider and handed to the module's provideChangeUpdateAddModel. The value it
 * returns is exposed as the contract type. A null return stops with an exception instead of
 * reaching callers.
 */
package com.zenvevel.engin.changemanage.di.module;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateAddContract;
import com.zenvevel.engin.changemanage.mvp.model.ChangeUpdateAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeUpdateAddModule_ProvideChangeUpdateAddModelFactory implements Factory<ChangeUpdateAddContract.Model> {
  private final ChangeUpdateAddModule module;

  private final Provider<ChangeUpdateAddModel> modelProvider;

  public ChangeUpdateAddModule_ProvideChangeUpdateAddModelFactory(ChangeUpdateAddModule module,
      Provider<ChangeUpdateAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeUpdateAddContract.Model get() {
    // The model provider is queried on every call. This factory keeps no result between calls.
    return provideChangeUpdateAddModel(module, modelProvider.get());
  }

  public static ChangeUpdateAddModule_ProvideChangeUpdateAddModelFactory create(
      ChangeUpdateAddModule module, Provider<ChangeUpdateAddModel> modelProvider) {
    return new ChangeUpdateAddModule_ProvideChangeUpdateAddModelFactory(module, modelProvider);
  }

  public static ChangeUpdateAddContract.Model provideChangeUpdateAddModel(
      ChangeUpdateAddModule instance, ChangeUpdateAddModel model) {
    // The module's method decides the returned Model. A null from it makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChangeUpdateAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
