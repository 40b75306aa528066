/*
 * Supplies the ProgramApprovalAddContract.Model binding. It takes a ProgramApprovalAddModel from
 * modelProvider and passes it to the module's provideProgramApprovalAddModel method, and whatever
 * that method returns becomes the contract model. Each get() call fetches one model from the
 * provider and sends it through the static helper, which refuses a null result.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.ProgramApprovalAddContract;
import com.zenvevel.oaapp.mvp.model.ProgramApprovalAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramApprovalAddModule_ProvideProgramApprovalAddModelFactory
    implements Factory<ProgramApprovalAddContract.Model> {
  private final ProgramApprovalAddModule module;

  private final Provider<ProgramApprovalAddModel> modelProvider;

  public ProgramApprovalAddModule_ProvideProgramApprovalAddModelFactory(
      ProgramApprovalAddModule module, Provider<ProgramApprovalAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProgramApprovalAddContract.Model get() {
    // The provider is asked only here, so constructing the factory creates no model.
    return provideProgramApprovalAddModel(module, modelProvider.get());
  }

  public static ProgramApprovalAddModule_ProvideProgramApprovalAddModelFactory create(
      ProgramApprovalAddModule module, Provider<ProgramApprovalAddModel> modelProvider) {
    return new ProgramApprovalAddModule_ProvideProgramApprovalAddModelFactory(module, modelProvider);
  }

  public static ProgramApprovalAddContract.Model provideProgramApprovalAddModel(
      ProgramApprovalAddModule instance, ProgramApprovalAddModel model) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideProgramApprovalAddModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
