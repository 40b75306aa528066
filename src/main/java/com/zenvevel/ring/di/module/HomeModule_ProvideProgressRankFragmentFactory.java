/*
 * Supplies a ProgressRankFragment by passing each get() to
 * HomeModule.provideProgressRankFragment() and checking that the result is not null.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.fragment.ProgressRankFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideProgressRankFragmentFactory implements Factory<ProgressRankFragment> {
  private final HomeModule module;

  public HomeModule_ProvideProgressRankFragmentFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ProgressRankFragment get() {
    return provideProgressRankFragment(module);
  }

  public static HomeModule_ProvideProgressRankFragmentFactory create(HomeModule module) {
    return new HomeModule_ProvideProgressRankFragmentFactory(module);
  }

  /**
   * get() uses this static method, and a caller holding a HomeModule can also get the fragment
   * directly. A null from the module raises NullPointerException with the given message rather
   * than passing null on.
   */
  public static ProgressRankFragment provideProgressRankFragment(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideProgressRankFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
