/*
 * Supplies the ZDContract.Model binding. get() pulls a ZDModel from modelProvider, passes it to
 * the module's provideZDModel, and returns the result as the contract type.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ZDContract;
import com.zenvevel.oa.mvp.model.ZDModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZDModule_ProvideZDModelFactory implements Factory<ZDContract.Model> {
  private final ZDModule module;

  private final Provider<ZDModel> modelProvider;

  public ZDModule_ProvideZDModelFactory(ZDModule module, Provider<ZDModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZDContract.Model get() {
    return provideZDModel(module, modelProvider.get());
  }

  public static ZDModule_ProvideZDModelFactory create(ZDModule module, Provider<ZDModel> modelProvider) {
    return new ZDModule_ProvideZDModelFactory(module, modelProvider);
  }

  public static ZDContract.Model provideZDModel(ZDModule instance, ZDModel model) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideZDModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
