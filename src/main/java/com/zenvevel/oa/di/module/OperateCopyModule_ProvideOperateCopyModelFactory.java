/*
 * Gives the graph an OperateCopyContract.Model. get pulls an OperateCopyModel from the provider,
 * hands it to the module's provideOperateCopyModel and returns the result. A null result throws
 * NullPointerException with the fixed message. create only wires the module to the provider; the
 * static proxy runs the same call on a model the caller already has.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.OperateCopyContract;
import com.zenvevel.oa.mvp.model.OperateCopyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperateCopyModule_ProvideOperateCopyModelFactory
    implements Factory<OperateCopyContract.Model> {
  private final OperateCopyModule module;

  /**
   * Consulted only inside get, so the model is created or fetched lazily at injection time.
   */
  private final Provider<OperateCopyModel> modelProvider;

  public OperateCopyModule_ProvideOperateCopyModelFactory(
      OperateCopyModule module, Provider<OperateCopyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperateCopyContract.Model get() {
    // Every get queries the provider again, so model sharing follows that provider's scoping.
    return Preconditions.checkNotNull(
        module.provideOperateCopyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OperateCopyModule_ProvideOperateCopyModelFactory create(
      OperateCopyModule module, Provider<OperateCopyModel> modelProvider) {
    return new OperateCopyModule_ProvideOperateCopyModelFactory(module, modelProvider);
  }

  /** Proxies {@link OperateCopyModule#provideOperateCopyModel(OperateCopyModel)}. */
  public static OperateCopyContract.Model provideOperateCopyModel(
      OperateCopyModule instance, OperateCopyModel model) {
    // Uses the passed model directly rather than any provider.
    return Preconditions.checkNotNull(
        instance.provideOperateCopyModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
