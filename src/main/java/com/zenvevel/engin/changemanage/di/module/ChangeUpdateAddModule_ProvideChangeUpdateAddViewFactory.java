/*
 * Supplies the ChangeUpdateAdd contract View. Each get() calls the stored module's
 * provideChangeUpdateAddView and rejects a null result with a NullPointerException.
 */
package com.zenvevel.engin.changemanage.di.module;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeUpdateAddModule_ProvideChangeUpdateAddViewFactory implements Factory<ChangeUpdateAddContract.View> {
  private final ChangeUpdateAddModule module;

  public ChangeUpdateAddModule_ProvideChangeUpdateAddViewFactory(ChangeUpdateAddModule module) {
    this.module = module;
  }

  @Override
  public ChangeUpdateAddContract.View get() {
    return provideChangeUpdateAddView(module);
  }

  public static ChangeUpdateAddModule_ProvideChangeUpdateAddViewFactory create(
      ChangeUpdateAddModule module) {
    return new ChangeUpdateAddModule_ProvideChangeUpdateAddViewFactory(module);
  }

  public static ChangeUpdateAddContract.View provideChangeUpdateAddView(
      ChangeUpdateAddModule instance) {
    // Direct calls to this static method get the same null check as get(), so neither path can
    // return a null view.
    return Preconditions.checkNotNull(instance.provideChangeUpdateAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
