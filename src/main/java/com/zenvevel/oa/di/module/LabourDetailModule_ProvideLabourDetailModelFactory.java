/*
 * Produces LabourDetailContract.Model. get() takes a LabourDetailModel from modelProvider and
 * passes it, with the module set at construction, to the static provideLabourDetailModel. That
 * method calls the module's provideLabourDetailModel and returns its result only when it is not
 * null. No value is cached, so each get() repeats both steps.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.LabourDetailContract;
import com.zenvevel.oa.mvp.model.LabourDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabourDetailModule_ProvideLabourDetailModelFactory
    implements Factory<LabourDetailContract.Model> {
  private final LabourDetailModule module;

  private final Provider<LabourDetailModel> modelProvider;

  public LabourDetailModule_ProvideLabourDetailModelFactory(
      LabourDetailModule module, Provider<LabourDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LabourDetailContract.Model get() {
    return provideLabourDetailModel(module, modelProvider.get());
  }

  public static LabourDetailModule_ProvideLabourDetailModelFactory create(
      LabourDetailModule module, Provider<LabourDetailModel> modelProvider) {
    return new LabourDetailModule_ProvideLabourDetailModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance. A null return from the module throws NullPointerException
   * with the message shown.
   */
  public static LabourDetailContract.Model provideLabourDetailModel(
      LabourDetailModule instance, LabourDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideLabourDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
