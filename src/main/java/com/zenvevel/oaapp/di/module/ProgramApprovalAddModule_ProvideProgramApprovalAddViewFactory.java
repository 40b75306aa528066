/*
 * Supplies the ProgramApprovalAddContract.View binding by calling the held
 * ProgramApprovalAddModule's provideProgramApprovalAddView on each get(). The call takes no
 * arguments, so the view comes only from what the module itself holds.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.ProgramApprovalAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramApprovalAddModule_ProvideProgramApprovalAddViewFactory
    implements Factory<ProgramApprovalAddContract.View> {
  private final ProgramApprovalAddModule module;

  public ProgramApprovalAddModule_ProvideProgramApprovalAddViewFactory(
      ProgramApprovalAddModule module) {
    this.module = module;
  }

  @Override
  public ProgramApprovalAddContract.View get() {
    // Delegates to the static helper so the null check covers both entry points.
    return provideProgramApprovalAddView(module);
  }

  public static ProgramApprovalAddModule_ProvideProgramApprovalAddViewFactory create(
      ProgramApprovalAddModule module) {
    return new ProgramApprovalAddModule_ProvideProgramApprovalAddViewFactory(module);
  }

  public static ProgramApprovalAddContract.View provideProgramApprovalAddView(
      ProgramApprovalAddModule instance) {
    // A null view throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideProgramApprovalAddView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
