/*
 * Turns an ApplyDetailModel into the ApplyDetailContract.Model that other code asks for. get()
 * pulls a model from the stored provider, passes it to the module's provideApplyDetailModel, and
 * rejects a null result. The static helpers let callers build the factory, or run the same
 * conversion with a module and model they already hold.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ApplyDetailContract;
import com.zenvevel.oa.mvp.model.ApplyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyDetailModule_ProvideApplyDetailModelFactory implements Factory<ApplyDetailContract.Model> {
  private final ApplyDetailModule module;

  private final Provider<ApplyDetailModel> modelProvider;

  public ApplyDetailModule_ProvideApplyDetailModelFactory(ApplyDetailModule module,
      Provider<ApplyDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyDetailContract.Model get() {
    // The provider is read on every get(), so successive calls can receive different model objects
    // unless that provider caches.
    return provideApplyDetailModel(module, modelProvider.get());
  }

  public static ApplyDetailModule_ProvideApplyDetailModelFactory create(ApplyDetailModule module,
      Provider<ApplyDetailModel> modelProvider) {
    return new ApplyDetailModule_ProvideApplyDetailModelFactory(module, modelProvider);
  }

  public static ApplyDetailContract.Model provideApplyDetailModel(ApplyDetailModule instance,
      ApplyDetailModel model) {
    return Preconditions.checkNotNull(instance.provideApplyDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
