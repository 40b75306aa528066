/*
 * Dagger Factory for SafeSummaryContract.Model. get pulls a SafeSummaryModel from modelProvider,
 * hands it to the module's provideSafeSummaryModel and returns the result under the contract type.
 * The static provideSafeSummaryModel makes the same call for callers that already hold both
 * objects.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.SafeSummaryContract;
import com.zenvevel.safe.mvp.model.SafeSummaryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeSummaryModule_ProvideSafeSummaryModelFactory
    implements Factory<SafeSummaryContract.Model> {
  private final SafeSummaryModule module;

  /**
   * Supplier of the concrete model, queried once on each get.
   */
  private final Provider<SafeSummaryModel> modelProvider;

  public SafeSummaryModule_ProvideSafeSummaryModelFactory(
      SafeSummaryModule module, Provider<SafeSummaryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SafeSummaryContract.Model get() {
    // The model is fetched first because the module method needs it as its argument; each call
    // repeats both steps.
    return provideSafeSummaryModel(module, modelProvider.get());
  }

  public static SafeSummaryModule_ProvideSafeSummaryModelFactory create(
      SafeSummaryModule module, Provider<SafeSummaryModel> modelProvider) {
    return new SafeSummaryModule_ProvideSafeSummaryModelFactory(module, modelProvider);
  }

  public static SafeSummaryContract.Model provideSafeSummaryModel(
      SafeSummaryModule instance, SafeSummaryModel model) {
    // A null from the module throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideSafeSummaryModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
