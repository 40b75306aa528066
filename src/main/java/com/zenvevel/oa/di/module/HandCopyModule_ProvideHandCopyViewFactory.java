/*
 * Supplies HandCopyContract.View by calling the held module's provideHandCopyView, which needs no
 * other inputs. Each get() calls the module again without caching.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.HandCopyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandCopyModule_ProvideHandCopyViewFactory
    implements Factory<HandCopyContract.View> {
  private final HandCopyModule module;

  public HandCopyModule_ProvideHandCopyViewFactory(HandCopyModule module) {
    this.module = module;
  }

  @Override
  public HandCopyContract.View get() {
    return provideHandCopyView(module);
  }

  public static HandCopyModule_ProvideHandCopyViewFactory create(HandCopyModule module) {
    return new HandCopyModule_ProvideHandCopyViewFactory(module);
  }

  /**
   * A null result from the module becomes a NullPointerException carrying the message below
   * instead of being passed on.
   */
  public static HandCopyContract.View provideHandCopyView(HandCopyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHandCopyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
