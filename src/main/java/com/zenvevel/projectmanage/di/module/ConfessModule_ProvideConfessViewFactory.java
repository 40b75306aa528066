/*
 * Supplies ConfessContract.View by delegating to ConfessModule.provideConfessView on each request.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ConfessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfessModule_ProvideConfessViewFactory implements Factory<ConfessContract.View> {
  /**
   * Only this module instance is consulted, so each factory answers for the module it was built
   * with.
   */
  private final ConfessModule module;

  public ConfessModule_ProvideConfessViewFactory(ConfessModule module) {
    this.module = module;
  }

  @Override
  public ConfessContract.View get() {
    return provideConfessView(module);
  }

  public static ConfessModule_ProvideConfessViewFactory create(ConfessModule module) {
    return new ConfessModule_ProvideConfessViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message given if the module yields null.
   */
  public static ConfessContract.View provideConfessView(ConfessModule module) {
    return Preconditions.checkNotNull(module.provideConfessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
