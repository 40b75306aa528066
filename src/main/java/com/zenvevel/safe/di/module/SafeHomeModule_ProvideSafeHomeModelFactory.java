/*
 * Dagger Factory for SafeHomeContract.Model. get pulls a SafeHomeModel from modelProvider, passes
 * it to the module's provideSafeHomeModel and returns the result under the contract type. The
 * static provideSafeHomeModel makes the same call and rejects a null result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.SafeHomeContract;
import com.zenvevel.safe.mvp.model.SafeHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeHomeModule_ProvideSafeHomeModelFactory
    implements Factory<SafeHomeContract.Model> {
  private final SafeHomeModule module;

  /**
   * Source of the concrete model, asked once per get call.
   */
  private final Provider<SafeHomeModel> modelProvider;

  public SafeHomeModule_ProvideSafeHomeModelFactory(
      SafeHomeModule module, Provider<SafeHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SafeHomeContract.Model get() {
    // Both steps repeat on each call; this class stores neither the model nor the result.
    return provideSafeHomeModel(module, modelProvider.get());
  }

  public static SafeHomeModule_ProvideSafeHomeModelFactory create(
      SafeHomeModule module, Provider<SafeHomeModel> modelProvider) {
    return new SafeHomeModule_ProvideSafeHomeModelFactory(module, modelProvider);
  }

  public static SafeHomeContract.Model provideSafeHomeModel(
      SafeHomeModule instance, SafeHomeModel model) {
    // A null result becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideSafeHomeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
