/*
 * Supplies LiveShareContract.View by passing each get() to LiveShareModule.provideLiveShareView()
 * and checking that the result is not null.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.LiveShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveShareModule_ProvideLiveShareViewFactory implements Factory<LiveShareContract.View> {
  private final LiveShareModule module;

  public LiveShareModule_ProvideLiveShareViewFactory(LiveShareModule module) {
    this.module = module;
  }

  @Override
  public LiveShareContract.View get() {
    return provideLiveShareView(module);
  }

  public static LiveShareModule_ProvideLiveShareViewFactory create(LiveShareModule module) {
    return new LiveShareModule_ProvideLiveShareViewFactory(module);
  }

  /**
   * Nothing is cached here, so LiveShareModule decides whether two get() calls return the same
   * view. A null raises NullPointerException with the given message.
   */
  public static LiveShareContract.View provideLiveShareView(LiveShareModule instance) {
    return Preconditions.checkNotNull(instance.provideLiveShareView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
