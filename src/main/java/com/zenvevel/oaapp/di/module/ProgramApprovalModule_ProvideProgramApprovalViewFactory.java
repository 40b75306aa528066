/*
 * Supplies the ProgramApprovalContract.View binding by calling the held ProgramApprovalModule's
 * provideProgramApprovalView on each get(), with no other inputs.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.ProgramApprovalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramApprovalModule_ProvideProgramApprovalViewFactory
    implements Factory<ProgramApprovalContract.View> {
  private final ProgramApprovalModule module;

  public ProgramApprovalModule_ProvideProgramApprovalViewFactory(ProgramApprovalModule module) {
    this.module = module;
  }

  @Override
  public ProgramApprovalContract.View get() {
    // Routes through the static helper so the null check is kept in one place.
    return provideProgramApprovalView(module);
  }

  public static ProgramApprovalModule_ProvideProgramApprovalViewFactory create(
      ProgramApprovalModule module) {
    return new ProgramApprovalModule_ProvideProgramApprovalViewFactory(module);
  }

  public static ProgramApprovalContract.View provideProgramApprovalView(
      ProgramApprovalModule instance) {
    // A null view from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideProgramApprovalView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
