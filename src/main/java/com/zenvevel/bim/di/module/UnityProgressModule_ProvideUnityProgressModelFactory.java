/*
 * Supplies UnityProgressContract.Model to Dagger from UnityProgressModule, given a provider of the
 * concrete UnityProgressModel. get draws one model from that provider and passes it through the
 * static helper to the module's provideUnityProgressModel, whose result becomes the contract-typed
 * value.
 */
package com.zenvevel.bim.di.module;

import com.zenvevel.bim.mvp.contract.UnityProgressContract;
import com.zenvevel.bim.mvp.model.UnityProgressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnityProgressModule_ProvideUnityProgressModelFactory implements Factory<UnityProgressContract.Model> {
  private final UnityProgressModule module;

  private final Provider<UnityProgressModel> modelProvider;

  public UnityProgressModule_ProvideUnityProgressModelFactory(UnityProgressModule module, Provider<UnityProgressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnityProgressContract.Model get() {
    // The provider runs before the module, so the module always receives a model that is already
    // built.
    return provideUnityProgressModel(module, modelProvider.get());
  }

  public static UnityProgressModule_ProvideUnityProgressModelFactory create(
      UnityProgressModule module, Provider<UnityProgressModel> modelProvider) {
    return new UnityProgressModule_ProvideUnityProgressModelFactory(module, modelProvider);
  }

  public static UnityProgressContract.Model provideUnityProgressModel(UnityProgressModule instance, UnityProgressModel model) {
    // A null from the module throws instead of being returned.
    return Preconditions.checkNotNull(instance.provideUnityProgressModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
