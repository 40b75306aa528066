/*
 * Supplies the ProgramApprovalDetailContract.Model binding. get() draws a
 * ProgramApprovalDetailModel from modelProvider, passes it to the module's
 * provideProgramApprovalDetailModel and returns what the module gives back. The static helper can
 * also be called directly with a ready model, bypassing the provider.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.ProgramApprovalDetailContract;
import com.zenvevel.oaapp.mvp.model.ProgramApprovalDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramApprovalDetailModule_ProvideProgramApprovalDetailModelFactory
    implements Factory<ProgramApprovalDetailContract.Model> {
  private final ProgramApprovalDetailModule module;

  /**
   * Source of the concrete model; it is read once per get() call, not at construction.
   */
  private final Provider<ProgramApprovalDetailModel> modelProvider;

  public ProgramApprovalDetailModule_ProvideProgramApprovalDetailModelFactory(
      ProgramApprovalDetailModule module, Provider<ProgramApprovalDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProgramApprovalDetailContract.Model get() {
    return provideProgramApprovalDetailModel(module, modelProvider.get());
  }

  public static ProgramApprovalDetailModule_ProvideProgramApprovalDetailModelFactory create(
      ProgramApprovalDetailModule module, Provider<ProgramApprovalDetailModel> modelProvider) {
    return new ProgramApprovalDetailModule_ProvideProgramApprovalDetailModelFactory(
        module, modelProvider);
  }

  public static ProgramApprovalDetailContract.Model provideProgramApprovalDetailModel(
      ProgramApprovalDetailModule instance, ProgramApprovalDetailModel model) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // null being returned.
    return Preconditions.checkNotNull(
        instance.provideProgramApprovalDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
