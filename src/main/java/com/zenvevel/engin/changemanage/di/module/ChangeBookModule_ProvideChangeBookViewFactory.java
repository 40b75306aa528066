/*
 * Supplies the ChangeBook contract View by calling provideChangeBookView on the held module
 * instance for each get(). A null result is rejected with a NullPointerException.
 */
package com.zenvevel.engin.changemanage.di.module;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeBookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBookModule_ProvideChangeBookViewFactory implements Factory<ChangeBookContract.View> {
  private final ChangeBookModule module;

  public ChangeBookModule_ProvideChangeBookViewFactory(ChangeBookModule module) {
    this.module = module;
  }

  @Override
  public ChangeBookContract.View get() {
    return provideChangeBookView(module);
  }

  public static ChangeBookModule_ProvideChangeBookViewFactory create(ChangeBookModule module) {
    return new ChangeBookModule_ProvideChangeBookViewFactory(module);
  }

  public static ChangeBookContract.View provideChangeBookView(ChangeBookModule instance) {
    // Without this check, a module returning null would pass a null view to whatever depends on
    // it.
    return Preconditions.checkNotNull(instance.provideChangeBookView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
