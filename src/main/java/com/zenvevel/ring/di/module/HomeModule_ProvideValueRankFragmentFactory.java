/*
 * Supplies a ValueRankFragment by passing each get() to HomeModule.provideValueRankFragment() and
 * rejecting a null result.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.fragment.ValueRankFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideValueRankFragmentFactory implements Factory<ValueRankFragment> {
  /**
   * The only state. It is final and set once, so every get() on this factory uses the same
   * HomeModule instance.
   */
  private final HomeModule module;

  public HomeModule_ProvideValueRankFragmentFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ValueRankFragment get() {
    return provideValueRankFragment(module);
  }

  public static HomeModule_ProvideValueRankFragmentFactory create(HomeModule module) {
    return new HomeModule_ProvideValueRankFragmentFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the given message.
   */
  public static ValueRankFragment provideValueRankFragment(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideValueRankFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
