/*
 * Provides LeaveAddContract.Model. get() draws a LeaveAddModel from modelProvider and hands it,
 * with the stored module, to the static provideLeaveAddModel, which calls the module's
 * provideLeaveAddModel and checks the result for null. The fields are final and set once, and
 * nothing is memoised between calls.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.LeaveAddContract;
import com.zenvevel.oa.mvp.model.LeaveAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaveAddModule_ProvideLeaveAddModelFactory
    implements Factory<LeaveAddContract.Model> {
  private final LeaveAddModule module;

  private final Provider<LeaveAddModel> modelProvider;

  public LeaveAddModule_ProvideLeaveAddModelFactory(
      LeaveAddModule module, Provider<LeaveAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LeaveAddContract.Model get() {
    // The provider is consulted on each call, so any single-instance behaviour must come from that
    // provider.
    return provideLeaveAddModel(module, modelProvider.get());
  }

  public static LeaveAddModule_ProvideLeaveAddModelFactory create(
      LeaveAddModule module, Provider<LeaveAddModel> modelProvider) {
    return new LeaveAddModule_ProvideLeaveAddModelFactory(module, modelProvider);
  }

  public static LeaveAddContract.Model provideLeaveAddModel(
      LeaveAddModule instance, LeaveAddModel model) {
    return Preconditions.checkNotNull(
        instance.provideLeaveAddModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
