/*
 * Supplies the ZdListContract.Model binding in two steps: modelProvider yields a ZdListModel, then
 * the module's provideZdListModel maps it to the contract type. The static provideZdListModel lets
 * a caller that already holds both objects skip creating a factory instance.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ZdListContract;
import com.zenvevel.oa.mvp.model.ZdListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZdListModule_ProvideZdListModelFactory implements Factory<ZdListContract.Model> {
  private final ZdListModule module;

  private final Provider<ZdListModel> modelProvider;

  public ZdListModule_ProvideZdListModelFactory(ZdListModule module, Provider<ZdListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZdListContract.Model get() {
    // The model is fetched again from modelProvider on every get(); this class caches nothing.
    return provideZdListModel(module, modelProvider.get());
  }

  public static ZdListModule_ProvideZdListModelFactory create(ZdListModule module,
      Provider<ZdListModel> modelProvider) {
    return new ZdListModule_ProvideZdListModelFactory(module, modelProvider);
  }

  public static ZdListContract.Model provideZdListModel(ZdListModule instance, ZdListModel model) {
    return Preconditions.checkNotNull(instance.provideZdListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
