/*
 * Builds ZDDetailContract.Model: get() pulls a ZDDetailModel from modelProvider and passes it to
 * ZDDetailModule.provideZDDetailModel through the static helper, which enforces a non-null return.
 * create() is the static constructor taking the same module and provider.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ZDDetailContract;
import com.zenvevel.oa.mvp.model.ZDDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZDDetailModule_ProvideZDDetailModelFactory implements Factory<ZDDetailContract.Model> {
  private final ZDDetailModule module;

  /**
   * Looked up only inside get(), once per call, so the model is not resolved while the factory is
   * being built.
   */
  private final Provider<ZDDetailModel> modelProvider;

  public ZDDetailModule_ProvideZDDetailModelFactory(ZDDetailModule module,
      Provider<ZDDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZDDetailContract.Model get() {
    return provideZDDetailModel(module, modelProvider.get());
  }

  public static ZDDetailModule_ProvideZDDetailModelFactory create(ZDDetailModule module,
      Provider<ZDDetailModel> modelProvider) {
    return new ZDDetailModule_ProvideZDDetailModelFactory(module, modelProvider);
  }

  public static ZDDetailContract.Model provideZDDetailModel(ZDDetailModule instance,
      ZDDetailModel model) {
    return Preconditions.checkNotNull(instance.provideZDDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
