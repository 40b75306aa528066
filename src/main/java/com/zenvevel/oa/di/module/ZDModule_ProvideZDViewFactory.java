/*
 * Supplies the ZDContract.View binding by asking the held ZDModule for its view on each get()
 * call; it needs no other input.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ZDContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZDModule_ProvideZDViewFactory implements Factory<ZDContract.View> {
  private final ZDModule module;

  public ZDModule_ProvideZDViewFactory(ZDModule module) {
    this.module = module;
  }

  @Override
  public ZDContract.View get() {
    return provideZDView(module);
  }

  public static ZDModule_ProvideZDViewFactory create(ZDModule module) {
    return new ZDModule_ProvideZDViewFactory(module);
  }

  public static ZDContract.View provideZDView(ZDModule instance) {
    // A null view from the module fails here with a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideZDView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
