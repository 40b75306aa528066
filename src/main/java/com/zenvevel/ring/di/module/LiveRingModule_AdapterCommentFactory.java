/*
 * Supplies an AdapterComment by calling LiveRingModule.adapterComment() on each get() and
 * rejecting a null result.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.adapter.AdapterComment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveRingModule_AdapterCommentFactory implements Factory<AdapterComment> {
  private final LiveRingModule module;

  public LiveRingModule_AdapterCommentFactory(LiveRingModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here. Repeated get() calls return whatever adapterComment() returns each
   * time, so the module decides whether the adapter is shared.
   */
  @Override
  public AdapterComment get() {
    return adapterComment(module);
  }

  public static LiveRingModule_AdapterCommentFactory create(LiveRingModule module) {
    return new LiveRingModule_AdapterCommentFactory(module);
  }

  public static AdapterComment adapterComment(LiveRingModule instance) {
    return Preconditions.checkNotNull(instance.adapterComment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
