/*
 * Supplies HandCopyContract.Model for injection. get() asks modelProvider for a HandCopyModel and
 * passes it, with the held module, to the static provideHandCopyModel. That method calls the
 * module's provideHandCopyModel and rejects a null result. Nothing is cached, so each get()
 * repeats both calls.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.HandCopyContract;
import com.zenvevel.oa.mvp.model.HandCopyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandCopyModule_ProvideHandCopyModelFactory
    implements Factory<HandCopyContract.Model> {
  private final HandCopyModule module;

  private final Provider<HandCopyModel> modelProvider;

  public HandCopyModule_ProvideHandCopyModelFactory(
      HandCopyModule module, Provider<HandCopyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HandCopyContract.Model get() {
    // Each call pulls one value from modelProvider before delegating, so any scoping comes from
    // that provider, not from this class.
    return provideHandCopyModel(module, modelProvider.get());
  }

  public static HandCopyModule_ProvideHandCopyModelFactory create(
      HandCopyModule module, Provider<HandCopyModel> modelProvider) {
    return new HandCopyModule_ProvideHandCopyModelFactory(module, modelProvider);
  }

  public static HandCopyContract.Model provideHandCopyModel(
      HandCopyModule instance, HandCopyModel model) {
    return Preconditions.checkNotNull(
        instance.provideHandCopyModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
