/*
 * Supplies the ValueRankContract.View binding by delegating each get() to
 * ValueRankModule.provideValueRankView(). Whether calls share one view depends on what the module
 * returns.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.ValueRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValueRankModule_ProvideValueRankViewFactory implements Factory<ValueRankContract.View> {
  private final ValueRankModule module;

  public ValueRankModule_ProvideValueRankViewFactory(ValueRankModule module) {
    this.module = module;
  }

  @Override
  public ValueRankContract.View get() {
    return provideValueRankView(module);
  }

  public static ValueRankModule_ProvideValueRankViewFactory create(ValueRankModule module) {
    return new ValueRankModule_ProvideValueRankViewFactory(module);
  }

  public static ValueRankContract.View provideValueRankView(ValueRankModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module hands back
    // null.
    return Preconditions.checkNotNull(instance.provideValueRankView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
