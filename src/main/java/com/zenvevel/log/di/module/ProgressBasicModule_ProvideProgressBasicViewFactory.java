/*
 * Supplies ProgressBasicContract.View by calling the stored ProgressBasicModule's view method on
 * each get() and rejecting a null result.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ProgressBasicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressBasicModule_ProvideProgressBasicViewFactory
    implements Factory<ProgressBasicContract.View> {
  private final ProgressBasicModule module;

  public ProgressBasicModule_ProvideProgressBasicViewFactory(ProgressBasicModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static method, so both ways of getting the View share one null check.
   */
  @Override
  public ProgressBasicContract.View get() {
    return provideProgressBasicView(module);
  }

  public static ProgressBasicModule_ProvideProgressBasicViewFactory create(
      ProgressBasicModule module) {
    return new ProgressBasicModule_ProvideProgressBasicViewFactory(module);
  }

  /**
   * Static form of the lookup, callable with any module instance without building a factory, and a
   * null result throws a NullPointerException.
   */
  public static ProgressBasicContract.View provideProgressBasicView(ProgressBasicModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProgressBasicView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
