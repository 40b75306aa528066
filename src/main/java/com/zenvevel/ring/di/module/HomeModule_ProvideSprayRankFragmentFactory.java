/*
 * Supplies a SprayRankFragment by passing each get() to HomeModule.provideSprayRankFragment() and
 * rejecting a null result.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.fragment.SprayRankFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideSprayRankFragmentFactory implements Factory<SprayRankFragment> {
  private final HomeModule module;

  public HomeModule_ProvideSprayRankFragmentFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public SprayRankFragment get() {
    return provideSprayRankFragment(module);
  }

  /**
   * Equivalent to the public constructor. The module is only stored, and HomeModule is first
   * called when get() runs.
   */
  public static HomeModule_ProvideSprayRankFragmentFactory create(HomeModule module) {
    return new HomeModule_ProvideSprayRankFragmentFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the given message.
   */
  public static SprayRankFragment provideSprayRankFragment(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideSprayRankFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
