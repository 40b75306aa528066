/*
 * Produces WorkTimeAddContract.Model from a WorkTimeAddModel obtained through modelProvider,
 * passing it to WorkTimeAddModule.provideWorkTimeAddModel and checking the result. Both stored
 * fields are fixed at construction, and create() is the static way to build the factory from the
 * same two arguments.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.WorkTimeAddContract;
import com.zenvevel.oa.mvp.model.WorkTimeAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkTimeAddModule_ProvideWorkTimeAddModelFactory implements Factory<WorkTimeAddContract.Model> {
  private final WorkTimeAddModule module;

  /**
   * Consulted lazily: the model is requested only when get() runs, once per call.
   */
  private final Provider<WorkTimeAddModel> modelProvider;

  public WorkTimeAddModule_ProvideWorkTimeAddModelFactory(WorkTimeAddModule module,
      Provider<WorkTimeAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkTimeAddContract.Model get() {
    return provideWorkTimeAddModel(module, modelProvider.get());
  }

  public static WorkTimeAddModule_ProvideWorkTimeAddModelFactory create(WorkTimeAddModule module,
      Provider<WorkTimeAddModel> modelProvider) {
    return new WorkTimeAddModule_ProvideWorkTimeAddModelFactory(module, modelProvider);
  }

  public static WorkTimeAddContract.Model provideWorkTimeAddModel(WorkTimeAddModule instance,
      WorkTimeAddModel model) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWorkTimeAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
