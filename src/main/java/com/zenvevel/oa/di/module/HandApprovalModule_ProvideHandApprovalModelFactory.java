/*
 * Provides the HandApprovalContract.Model. get() draws a HandApprovalModel from the provider
 * captured in the constructor, passes it to HandApprovalModule.provideHandApprovalModel, and
 * checks the returned object for null. The static create and provide methods expose the same
 * construction and conversion steps to callers that have no instance.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.HandApprovalContract;
import com.zenvevel.oa.mvp.model.HandApprovalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandApprovalModule_ProvideHandApprovalModelFactory implements Factory<HandApprovalContract.Model> {
  private final HandApprovalModule module;

  private final Provider<HandApprovalModel> modelProvider;

  public HandApprovalModule_ProvideHandApprovalModelFactory(HandApprovalModule module,
      Provider<HandApprovalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HandApprovalContract.Model get() {
    // The provider is queried on every call, so reuse of one model object depends on how that
    // provider is scoped.
    return provideHandApprovalModel(module, modelProvider.get());
  }

  public static HandApprovalModule_ProvideHandApprovalModelFactory create(HandApprovalModule module,
      Provider<HandApprovalModel> modelProvider) {
    return new HandApprovalModule_ProvideHandApprovalModelFactory(module, modelProvider);
  }

  public static HandApprovalContract.Model provideHandApprovalModel(HandApprovalModule instance,
      HandApprovalModel model) {
    return Preconditions.checkNotNull(instance.provideHandApprovalModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
