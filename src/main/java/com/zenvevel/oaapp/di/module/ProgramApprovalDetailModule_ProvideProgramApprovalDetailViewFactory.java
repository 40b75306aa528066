/*
 * Supplies the ProgramApprovalDetailContract.View binding by asking the stored
 * ProgramApprovalDetailModule for its view each time get() runs. No providers are involved, so the
 * view depends only on the module's own state.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.ProgramApprovalDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramApprovalDetailModule_ProvideProgramApprovalDetailViewFactory
    implements Factory<ProgramApprovalDetailContract.View> {
  private final ProgramApprovalDetailModule module;

  public ProgramApprovalDetailModule_ProvideProgramApprovalDetailViewFactory(
      ProgramApprovalDetailModule module) {
    this.module = module;
  }

  @Override
  public ProgramApprovalDetailContract.View get() {
    return provideProgramApprovalDetailView(module);
  }

  /**
   * Static entry point that only wraps the module; nothing is resolved until get() runs.
   */
  public static ProgramApprovalDetailModule_ProvideProgramApprovalDetailViewFactory create(
      ProgramApprovalDetailModule module) {
    return new ProgramApprovalDetailModule_ProvideProgramApprovalDetailViewFactory(module);
  }

  public static ProgramApprovalDetailContract.View provideProgramApprovalDetailView(
      ProgramApprovalDetailModule instance) {
    // Null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideProgramApprovalDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
