/*
 * Lets Dagger obtain a Progress2Contract.View from a Progress2Module through the Factory
 * interface, with get and the static provideProgress2View both calling the module's provider
 * method.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.Progress2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Progress2Module_ProvideProgress2ViewFactory implements Factory<Progress2Contract.View> {
  private final Progress2Module module;

  public Progress2Module_ProvideProgress2ViewFactory(Progress2Module module) {
    this.module = module;
  }

  @Override
  public Progress2Contract.View get() {
    return provideProgress2View(module);
  }

  public static Progress2Module_ProvideProgress2ViewFactory create(Progress2Module module) {
    return new Progress2Module_ProvideProgress2ViewFactory(module);
  }

  public static Progress2Contract.View provideProgress2View(Progress2Module module) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message, so no null view is injected.
    return Preconditions.checkNotNull(module.provideProgress2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
