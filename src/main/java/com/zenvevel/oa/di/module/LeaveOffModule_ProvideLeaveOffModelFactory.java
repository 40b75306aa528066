/*
 * Gives the graph a LeaveOffContract.Model. get pulls a LeaveOffModel from the provider, hands it
 * to the module's provideLeaveOffModel and returns the result. A null result throws
 * NullPointerException with the fixed message. create only stores the module and provider; the
 * static proxy applies the same call and check to a model supplied by the caller.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.LeaveOffContract;
import com.zenvevel.oa.mvp.model.LeaveOffModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaveOffModule_ProvideLeaveOffModelFactory
    implements Factory<LeaveOffContract.Model> {
  private final LeaveOffModule module;

  private final Provider<LeaveOffModel> modelProvider;

  public LeaveOffModule_ProvideLeaveOffModelFactory(
      LeaveOffModule module, Provider<LeaveOffModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LeaveOffContract.Model get() {
    // The provider is queried on each get, so instance sharing follows that provider's scoping
    // rather than this class.
    return Preconditions.checkNotNull(
        module.provideLeaveOffModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaveOffModule_ProvideLeaveOffModelFactory create(
      LeaveOffModule module, Provider<LeaveOffModel> modelProvider) {
    // Resolves nothing yet; the model is first requested when get runs.
    return new LeaveOffModule_ProvideLeaveOffModelFactory(module, modelProvider);
  }

  /** Proxies {@link LeaveOffModule#provideLeaveOffModel(LeaveOffModel)}. */
  public static LeaveOffContract.Model provideLeaveOffModel(
      LeaveOffModule instance, LeaveOffModel model) {
    return Preconditions.checkNotNull(
        instance.provideLeaveOffModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
