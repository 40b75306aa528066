/*
 * Builds WorkTimeDetailContract.Model by combining WorkTimeDetailModule with a WorkTimeDetailModel
 * drawn from modelProvider. get() resolves the model and delegates to the static
 * provideWorkTimeDetailModel, which invokes the module and enforces a non-null result. create()
 * constructs the factory from the same module and provider.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.WorkTimeDetailContract;
import com.zenvevel.oa.mvp.model.WorkTimeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkTimeDetailModule_ProvideWorkTimeDetailModelFactory implements Factory<WorkTimeDetailContract.Model> {
  private final WorkTimeDetailModule module;

  private final Provider<WorkTimeDetailModel> modelProvider;

  public WorkTimeDetailModule_ProvideWorkTimeDetailModelFactory(WorkTimeDetailModule module,
      Provider<WorkTimeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkTimeDetailContract.Model get() {
    // The model is fetched from the provider on each call, before the module method runs.
    return provideWorkTimeDetailModel(module, modelProvider.get());
  }

  public static WorkTimeDetailModule_ProvideWorkTimeDetailModelFactory create(
      WorkTimeDetailModule module, Provider<WorkTimeDetailModel> modelProvider) {
    return new WorkTimeDetailModule_ProvideWorkTimeDetailModelFactory(module, modelProvider);
  }

  public static WorkTimeDetailContract.Model provideWorkTimeDetailModel(WorkTimeDetailModule instance,
      WorkTimeDetailModel model) {
    // checkNotNull throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideWorkTimeDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
