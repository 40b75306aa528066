/*
 * Turns the module's provideAdapterChangeBook method into a Factory. Each get() calls that method
 * on the held module instance and fails fast if it returns null.
 */
package com.zenvevel.engin.changemanage.di.module;

import com.zenvevel.engin.changemanage.mvp.ui.adapter.AdapterChangeBook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBookModule_ProvideAdapterChangeBookFactory implements Factory<AdapterChangeBook> {
  private final ChangeBookModule module;

  public ChangeBookModule_ProvideAdapterChangeBookFactory(ChangeBookModule module) {
    this.module = module;
  }

  @Override
  public AdapterChangeBook get() {
    return provideAdapterChangeBook(module);
  }

  public static ChangeBookModule_ProvideAdapterChangeBookFactory create(
      ChangeBookModule module) {
    return new ChangeBookModule_ProvideAdapterChangeBookFactory(module);
  }

  public static AdapterChangeBook provideAdapterChangeBook(ChangeBookModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a missing adapter shows up here rather than later in the consumer.
    return Preconditions.checkNotNull(instance.provideAdapterChangeBook(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
