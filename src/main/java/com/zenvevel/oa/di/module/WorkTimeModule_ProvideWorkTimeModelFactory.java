/*
 * Produces WorkTimeContract.Model: get() draws a WorkTimeModel from modelProvider and passes it to
 * WorkTimeModule.provideWorkTimeModel via the static helper, which rejects null. Callers holding a
 * WorkTimeModel can use the static helper directly and skip the provider.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.WorkTimeContract;
import com.zenvevel.oa.mvp.model.WorkTimeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkTimeModule_ProvideWorkTimeModelFactory implements Factory<WorkTimeContract.Model> {
  private final WorkTimeModule module;

  private final Provider<WorkTimeModel> modelProvider;

  public WorkTimeModule_ProvideWorkTimeModelFactory(WorkTimeModule module,
      Provider<WorkTimeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkTimeContract.Model get() {
    // The provider runs first and the module second, so an exception from the provider means the
    // module method is never reached.
    return provideWorkTimeModel(module, modelProvider.get());
  }

  public static WorkTimeModule_ProvideWorkTimeModelFactory create(WorkTimeModule module,
      Provider<WorkTimeModel> modelProvider) {
    return new WorkTimeModule_ProvideWorkTimeModelFactory(module, modelProvider);
  }

  public static WorkTimeContract.Model provideWorkTimeModel(WorkTimeModule instance,
      WorkTimeModel model) {
    return Preconditions.checkNotNull(instance.provideWorkTimeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
