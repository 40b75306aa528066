/*
 * Dagger Factory for AddSafeAssessmentContract.Model. get first pulls an AddSafeAssessmentModel
 * from modelProvider, then passes it to the module's provideAddSafeAssessmentModel and returns the
 * result under the contract type. The static provideAddSafeAssessmentModel makes the same call for
 * callers that already hold both objects.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.AddSafeAssessmentContract;
import com.zenvevel.safe.mvp.model.AddSafeAssessmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSafeAssessmentModule_ProvideAddSafeAssessmentModelFactory
    implements Factory<AddSafeAssessmentContract.Model> {
  private final AddSafeAssessmentModule module;

  private final Provider<AddSafeAssessmentModel> modelProvider;

  public AddSafeAssessmentModule_ProvideAddSafeAssessmentModelFactory(
      AddSafeAssessmentModule module, Provider<AddSafeAssessmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddSafeAssessmentContract.Model get() {
    return provideAddSafeAssessmentModel(module, modelProvider.get());
  }

  public static AddSafeAssessmentModule_ProvideAddSafeAssessmentModelFactory create(
      AddSafeAssessmentModule module, Provider<AddSafeAssessmentModel> modelProvider) {
    return new AddSafeAssessmentModule_ProvideAddSafeAssessmentModelFactory(module, modelProvider);
  }

  public static AddSafeAssessmentContract.Model provideAddSafeAssessmentModel(
      AddSafeAssessmentModule instance, AddSafeAssessmentModel model) {
    // If the module returns null, the lookup fails here with a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideAddSafeAssessmentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
