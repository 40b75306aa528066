/*
 * Supplies the ProgramApprovalContract.Model binding. get() takes a ProgramApprovalModel from
 * modelProvider and passes it into the module's provideProgramApprovalModel, whose return value
 * becomes the contract model. The module is stored once, so the same module instance serves every
 * call.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.ProgramApprovalContract;
import com.zenvevel.oaapp.mvp.model.ProgramApprovalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramApprovalModule_ProvideProgramApprovalModelFactory
    implements Factory<ProgramApprovalContract.Model> {
  private final ProgramApprovalModule module;

  private final Provider<ProgramApprovalModel> modelProvider;

  public ProgramApprovalModule_ProvideProgramApprovalModelFactory(
      ProgramApprovalModule module, Provider<ProgramApprovalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProgramApprovalContract.Model get() {
    // The concrete model is fetched at call time, so this factory can be created before any model
    // exists.
    return provideProgramApprovalModel(module, modelProvider.get());
  }

  public static ProgramApprovalModule_ProvideProgramApprovalModelFactory create(
      ProgramApprovalModule module, Provider<ProgramApprovalModel> modelProvider) {
    return new ProgramApprovalModule_ProvideProgramApprovalModelFactory(module, modelProvider);
  }

  public static ProgramApprovalContract.Model provideProgramApprovalModel(
      ProgramApprovalModule instance, ProgramApprovalModel model) {
    // Null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideProgramApprovalModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
