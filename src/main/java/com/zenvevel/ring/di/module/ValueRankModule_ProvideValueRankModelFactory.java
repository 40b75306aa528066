/*
 * Supplies the ValueRankContract.Model binding. get() pulls a ValueRankModel from modelProvider
 * and hands it to ValueRankModule.provideValueRankModel, then null-checks what the module returns.
 * Both the provider lookup and the module call repeat on every get().
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.ValueRankContract;
import com.zenvevel.ring.mvp.model.ValueRankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValueRankModule_ProvideValueRankModelFactory implements Factory<ValueRankContract.Model> {
  private final ValueRankModule module;

  private final Provider<ValueRankModel> modelProvider;

  public ValueRankModule_ProvideValueRankModelFactory(ValueRankModule module,
      Provider<ValueRankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ValueRankContract.Model get() {
    // The provider is resolved first because its result is the argument to the module method.
    return provideValueRankModel(module, modelProvider.get());
  }

  public static ValueRankModule_ProvideValueRankModelFactory create(ValueRankModule module,
      Provider<ValueRankModel> modelProvider) {
    return new ValueRankModule_ProvideValueRankModelFactory(module, modelProvider);
  }

  public static ValueRankContract.Model provideValueRankModel(ValueRankModule instance,
      ValueRankModel model) {
    // A null from the module becomes a NullPointerException with this message, never a null
    // return.
    return Preconditions.checkNotNull(instance.provideValueRankModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
