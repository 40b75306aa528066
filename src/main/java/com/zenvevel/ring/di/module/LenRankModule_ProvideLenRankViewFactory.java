/*
 * Supplies LenRankContract.View by passing each get() to LenRankModule.provideLenRankView() and
 * checking that the result is not null.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.LenRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LenRankModule_ProvideLenRankViewFactory implements Factory<LenRankContract.View> {
  private final LenRankModule module;

  public LenRankModule_ProvideLenRankViewFactory(LenRankModule module) {
    this.module = module;
  }

  @Override
  public LenRankContract.View get() {
    return provideLenRankView(module);
  }

  public static LenRankModule_ProvideLenRankViewFactory create(LenRankModule module) {
    return new LenRankModule_ProvideLenRankViewFactory(module);
  }

  public static LenRankContract.View provideLenRankView(LenRankModule instance) {
    return Preconditions.checkNotNull(instance.provideLenRankView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
