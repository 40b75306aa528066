/*
 * Hands the module's view contract to the object graph. No inner providers are involved, so get()
 * just asks the stored module for the view each time it is called.
 */
package com.zenvevel.engin.changemanage.di.module;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeUpdateDataModule_ProvideChangeUpdateDataViewFactory implements Factory<ChangeUpdateDataContract.View> {
  private final ChangeUpdateDataModule module;

  public ChangeUpdateDataModule_ProvideChangeUpdateDataViewFactory(ChangeUpdateDataModule module) {
    this.module = module;
  }

  @Override
  public ChangeUpdateDataContract.View get() {
    // Every get() goes back to the module, so the module alone decides whether the same view
    // object is returned each time.
    return provideChangeUpdateDataView(module);
  }

  public static ChangeUpdateDataModule_ProvideChangeUpdateDataViewFactory create(
      ChangeUpdateDataModule module) {
    return new ChangeUpdateDataModule_ProvideChangeUpdateDataViewFactory(module);
  }

  public static ChangeUpdateDataContract.View provideChangeUpdateDataView(
      ChangeUpdateDataModule instance) {
    // A null view stops here with a NullPointerException carrying this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideChangeUpdateDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
