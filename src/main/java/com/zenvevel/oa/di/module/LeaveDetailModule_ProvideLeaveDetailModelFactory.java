/*
 * Builds LeaveDetailContract.Model for injection. get() obtains a LeaveDetailModel from
 * modelProvider. The static provideLeaveDetailModel then passes it to the module's
 * provideLeaveDetailModel and returns the result only if it is non-null. The module and provider
 * are fixed in the constructor, and each get() reruns the provider lookup and the module call.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.LeaveDetailContract;
import com.zenvevel.oa.mvp.model.LeaveDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaveDetailModule_ProvideLeaveDetailModelFactory
    implements Factory<LeaveDetailContract.Model> {
  private final LeaveDetailModule module;

  private final Provider<LeaveDetailModel> modelProvider;

  public LeaveDetailModule_ProvideLeaveDetailModelFactory(
      LeaveDetailModule module, Provider<LeaveDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LeaveDetailContract.Model get() {
    return provideLeaveDetailModel(module, modelProvider.get());
  }

  public static LeaveDetailModule_ProvideLeaveDetailModelFactory create(
      LeaveDetailModule module, Provider<LeaveDetailModel> modelProvider) {
    return new LeaveDetailModule_ProvideLeaveDetailModelFactory(module, modelProvider);
  }

  /**
   * A null from the module raises NullPointerException with the message shown instead of returning
   * null.
   */
  public static LeaveDetailContract.Model provideLeaveDetailModel(
      LeaveDetailModule instance, LeaveDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideLeaveDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
