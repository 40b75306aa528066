/*
 * Produces the ApplyManagementContract.Model by feeding an ApplyManagementModel into
 * ApplyManagementModule.provideApplyManagementModel. Each get() first takes a model from the
 * provider captured at construction, then lets the module return the contract-typed object, and
 * finally checks that it is not null. create() and the static provide method expose the same steps
 * without going through an instance.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ApplyManagementContract;
import com.zenvevel.oa.mvp.model.ApplyManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyManagementModule_ProvideApplyManagementModelFactory implements Factory<ApplyManagementContract.Model> {
  private final ApplyManagementModule module;

  private final Provider<ApplyManagementModel> modelProvider;

  public ApplyManagementModule_ProvideApplyManagementModelFactory(ApplyManagementModule module,
      Provider<ApplyManagementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyManagementContract.Model get() {
    // A new model is requested from modelProvider on each call; nothing is kept between calls of
    // get().
    return provideApplyManagementModel(module, modelProvider.get());
  }

  public static ApplyManagementModule_ProvideApplyManagementModelFactory create(
      ApplyManagementModule module, Provider<ApplyManagementModel> modelProvider) {
    return new ApplyManagementModule_ProvideApplyManagementModelFactory(module, modelProvider);
  }

  public static ApplyManagementContract.Model provideApplyManagementModel(
      ApplyManagementModule instance, ApplyManagementModel model) {
    return Preconditions.checkNotNull(
        instance.provideApplyManagementModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
