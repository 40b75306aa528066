/*
 * Supplies the ChangeDetail contract View. Each get() calls provideChangeDetailView on the held
 * module and throws a NullPointerException if the result is null.
 */
package com.zenvevel.engin.changemanage.di.module;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeDetailModule_ProvideChangeDetailViewFactory implements Factory<ChangeDetailContract.View> {
  private final ChangeDetailModule module;

  public ChangeDetailModule_ProvideChangeDetailViewFactory(ChangeDetailModule module) {
    this.module = module;
  }

  @Override
  public ChangeDetailContract.View get() {
    return provideChangeDetailView(module);
  }

  public static ChangeDetailModule_ProvideChangeDetailViewFactory create(
      ChangeDetailModule module) {
    return new ChangeDetailModule_ProvideChangeDetailViewFactory(module);
  }

  public static ChangeDetailContract.View provideChangeDetailView(ChangeDetailModule instance) {
    // The module instance passed in must be non-null too, or the method call itself fails first.
    return Preconditions.checkNotNull(instance.provideChangeDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
