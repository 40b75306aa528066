/*
 * Gives the graph an OperateApprovalContract.Model. get asks the injected provider for an
 * OperateApprovalModel, passes it to the module's provideOperateApprovalModel and returns the
 * result. A null result throws NullPointerException with the fixed message. create just stores
 * both collaborators, while the static proxy applies the same module call and null check to a
 * model the caller supplies.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.OperateApprovalContract;
import com.zenvevel.oa.mvp.model.OperateApprovalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperateApprovalModule_ProvideOperateApprovalModelFactory
    implements Factory<OperateApprovalContract.Model> {
  private final OperateApprovalModule module;

  /**
   * Read lazily inside get, not in the constructor, so the concrete model is only requested when a
   * contract model is actually needed.
   */
  private final Provider<OperateApprovalModel> modelProvider;

  public OperateApprovalModule_ProvideOperateApprovalModelFactory(
      OperateApprovalModule module, Provider<OperateApprovalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperateApprovalContract.Model get() {
    // Runs the provider on every call, so repeated gets share a model only if that provider's
    // scope makes them do so.
    return Preconditions.checkNotNull(
        module.provideOperateApprovalModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OperateApprovalModule_ProvideOperateApprovalModelFactory create(
      OperateApprovalModule module, Provider<OperateApprovalModel> modelProvider) {
    return new OperateApprovalModule_ProvideOperateApprovalModelFactory(module, modelProvider);
  }

  /** Proxies {@link OperateApprovalModule#provideOperateApprovalModel(OperateApprovalModel)}. */
  public static OperateApprovalContract.Model provideOperateApprovalModel(
      OperateApprovalModule instance, OperateApprovalModel model) {
    // Bypasses the provider field and uses the given model, so no factory instance is required.
    return Preconditions.checkNotNull(
        instance.provideOperateApprovalModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
