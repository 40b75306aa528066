/*
 * Supplies an AdapterValueRank by calling ValueRankModule.adapterValueRank() each time get() runs,
 * and fails fast when that call yields null.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.adapter.AdapterValueRank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValueRankModule_AdapterValueRankFactory implements Factory<AdapterValueRank> {
  private final ValueRankModule module;

  public ValueRankModule_AdapterValueRankFactory(ValueRankModule module) {
    this.module = module;
  }

  @Override
  public AdapterValueRank get() {
    return adapterValueRank(module);
  }

  public static ValueRankModule_AdapterValueRankFactory create(ValueRankModule module) {
    return new ValueRankModule_AdapterValueRankFactory(module);
  }

  public static AdapterValueRank adapterValueRank(ValueRankModule instance) {
    // checkNotNull passes a non-null adapter straight through. For null, it throws a
    // NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(instance.adapterValueRank(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
