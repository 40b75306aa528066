/*
 * Supplies PersonContract.View by asking the held PersonModule for providePersonView() on every
 * get(). The module is the only input; no other provider is involved.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.PersonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonModule_ProvidePersonViewFactory implements Factory<PersonContract.View> {
  private final PersonModule module;

  public PersonModule_ProvidePersonViewFactory(PersonModule module) {
    this.module = module;
  }

  @Override
  public PersonContract.View get() {
    return providePersonView(module);
  }

  public static PersonModule_ProvidePersonViewFactory create(PersonModule module) {
    return new PersonModule_ProvidePersonViewFactory(module);
  }

  /**
   * A null view from the module throws NullPointerException instead of reaching callers.
   */
  public static PersonContract.View providePersonView(PersonModule instance) {
    return Preconditions.checkNotNull(instance.providePersonView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
