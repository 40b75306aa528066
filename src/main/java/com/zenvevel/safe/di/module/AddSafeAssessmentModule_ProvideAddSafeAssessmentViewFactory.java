/*
 * Dagger Factory that returns whatever AddSafeAssessmentModule.provideAddSafeAssessmentView gives
 * back as the AddSafeAssessmentContract.View. get forwards to the static method, which calls the
 * module and checks the result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.AddSafeAssessmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddSafeAssessmentModule_ProvideAddSafeAssessmentViewFactory
    implements Factory<AddSafeAssessmentContract.View> {
  private final AddSafeAssessmentModule module;

  public AddSafeAssessmentModule_ProvideAddSafeAssessmentViewFactory(
      AddSafeAssessmentModule module) {
    this.module = module;
  }

  @Override
  public AddSafeAssessmentContract.View get() {
    // Nothing is cached, so repeated get calls reach the module each time.
    return provideAddSafeAssessmentView(module);
  }

  public static AddSafeAssessmentModule_ProvideAddSafeAssessmentViewFactory create(
      AddSafeAssessmentModule module) {
    return new AddSafeAssessmentModule_ProvideAddSafeAssessmentViewFactory(module);
  }

  public static AddSafeAssessmentContract.View provideAddSafeAssessmentView(
      AddSafeAssessmentModule instance) {
    // A null view from the module stops the lookup with a NullPointerException carrying the
    // message below, instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideAddSafeAssessmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
