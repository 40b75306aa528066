/*
 * Gives the dependency injection graph a LeaveListContract.Model. get takes a LeaveListModel from
 * the injected provider, passes it to the module's provideLeaveListModel and returns what comes
 * back. A null result throws NullPointerException with the fixed message. create only wires the
 * module to the provider, and the static proxy runs the same module call on a model the caller
 * already holds.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.LeaveListContract;
import com.zenvevel.oa.mvp.model.LeaveListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaveListModule_ProvideLeaveListModelFactory
    implements Factory<LeaveListContract.Model> {
  private final LeaveListModule module;

  private final Provider<LeaveListModel> modelProvider;

  public LeaveListModule_ProvideLeaveListModelFactory(
      LeaveListModule module, Provider<LeaveListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LeaveListContract.Model get() {
    // The provider is asked again on every get, so whether callers share one model depends on how
    // that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideLeaveListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaveListModule_ProvideLeaveListModelFactory create(
      LeaveListModule module, Provider<LeaveListModel> modelProvider) {
    return new LeaveListModule_ProvideLeaveListModelFactory(module, modelProvider);
  }

  /** Proxies {@link LeaveListModule#provideLeaveListModel(LeaveListModel)}. */
  public static LeaveListContract.Model provideLeaveListModel(
      LeaveListModule instance, LeaveListModel model) {
    // Skips the stored provider entirely, so no factory instance is needed to use it.
    return Preconditions.checkNotNull(
        instance.provideLeaveListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
