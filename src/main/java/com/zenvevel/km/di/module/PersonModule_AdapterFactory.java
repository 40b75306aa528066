/*
 * Turns PersonModule.adapter() into a Factory of AdapterPerBy: get() calls the module each time,
 * and no instance is kept here.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterPerBy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonModule_AdapterFactory implements Factory<AdapterPerBy> {
  private final PersonModule module;

  public PersonModule_AdapterFactory(PersonModule module) {
    this.module = module;
  }

  @Override
  public AdapterPerBy get() {
    return adapter(module);
  }

  public static PersonModule_AdapterFactory create(PersonModule module) {
    return new PersonModule_AdapterFactory(module);
  }

  /**
   * Shared by get(); a null from adapter() ends in NullPointerException rather than a null
   * adapter.
   */
  public static AdapterPerBy adapter(PersonModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
