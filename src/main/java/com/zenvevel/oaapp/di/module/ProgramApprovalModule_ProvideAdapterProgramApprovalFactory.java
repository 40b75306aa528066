/*
 * Supplies an AdapterProgramApproval by calling the held ProgramApprovalModule's
 * provideAdapterProgramApproval on every get(), with no other inputs. get() and the static helper
 * share one null check.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.ui.adapter.AdapterProgramApproval;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramApprovalModule_ProvideAdapterProgramApprovalFactory
    implements Factory<AdapterProgramApproval> {
  private final ProgramApprovalModule module;

  public ProgramApprovalModule_ProvideAdapterProgramApprovalFactory(ProgramApprovalModule module) {
    this.module = module;
  }

  @Override
  public AdapterProgramApproval get() {
    // Routes through the static helper rather than calling the module directly, so the null check
    // cannot be skipped.
    return provideAdapterProgramApproval(module);
  }

  public static ProgramApprovalModule_ProvideAdapterProgramApprovalFactory create(
      ProgramApprovalModule module) {
    return new ProgramApprovalModule_ProvideAdapterProgramApprovalFactory(module);
  }

  public static AdapterProgramApproval provideAdapterProgramApproval(ProgramApprovalModule instance) {
    // A null adapter throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideAdapterProgramApproval(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
