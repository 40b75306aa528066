/*
 * Supplies the AdapterConfess binding: get() and the static adapter method both defer to
 * ConfessModule.adapter and throw if it returns null.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterConfess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfessModule_AdapterFactory implements Factory<AdapterConfess> {
  private final ConfessModule module;

  public ConfessModule_AdapterFactory(ConfessModule module) {
    this.module = module;
  }

  /**
   * No caching here; every call asks the module again.
   */
  @Override
  public AdapterConfess get() {
    return adapter(module);
  }

  /**
   * Same as the constructor; the module is kept unchecked for later get() calls.
   */
  public static ConfessModule_AdapterFactory create(ConfessModule module) {
    return new ConfessModule_AdapterFactory(module);
  }

  public static AdapterConfess adapter(ConfessModule module) {
    return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
