/*
 * Supplies the LenRankContract.View binding by calling provideLenRankView on the held
 * LenRankModule for each get().
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.LenRankContract;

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

  /**
   * Static way to build the factory. It takes only the module, because the view binding needs no
   * other dependency.
   */
  public static LenRankModule_ProvideLenRankViewFactory create(LenRankModule module) {
    return new LenRankModule_ProvideLenRankViewFactory(module);
  }

  public static LenRankContract.View provideLenRankView(LenRankModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideLenRankView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
