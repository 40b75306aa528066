/*
 * Supplies the ChangeGather contract View by calling provideChangeGatherView on the stored module
 * for each get(). A null view is rejected with a NullPointerException.
 */
package com.zenvevel.engin.changemanage.di.module;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeGatherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeGatherModule_ProvideChangeGatherViewFactory implements Factory<ChangeGatherContract.View> {
  private final ChangeGatherModule module;

  public ChangeGatherModule_ProvideChangeGatherViewFactory(ChangeGatherModule module) {
    this.module = module;
  }

  @Override
  public ChangeGatherContract.View get() {
    return provideChangeGatherView(module);
  }

  public static ChangeGatherModule_ProvideChangeGatherViewFactory create(
      ChangeGatherModule module) {
    return new ChangeGatherModule_ProvideChangeGatherViewFactory(module);
  }

  public static ChangeGatherContract.View provideChangeGatherView(ChangeGatherModule instance) {
    // Both get() and any direct caller of this static method go through the same null check.
    return Preconditions.checkNotNull(instance.provideChangeGatherView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
