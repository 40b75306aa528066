/*
 * Gives Dagger the AdapterUseMoney from UseMoneyModule.adapter(); get() and the static adapter
 * method share one null-checked call path.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.ui.adapter.AdapterUseMoney;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseMoneyModule_AdapterFactory implements Factory<AdapterUseMoney> {
  private final UseMoneyModule module;

  public UseMoneyModule_AdapterFactory(UseMoneyModule module) {
    this.module = module;
  }

  @Override
  public AdapterUseMoney get() {
    // Each call goes back to the module; no caching.
    return adapter(module);
  }

  public static UseMoneyModule_AdapterFactory create(UseMoneyModule module) {
    return new UseMoneyModule_AdapterFactory(module);
  }

  public static AdapterUseMoney adapter(UseMoneyModule module) {
    // A null adapter throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
