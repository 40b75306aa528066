/*
 * Turns the module's provideAdapterChangeUpdateData method into a Factory. Each get() calls it on
 * the stored ChangeUpdateDataModule, returns the adapter, and throws if the module gives back
 * null.
 */
package com.zenvevel.engin.changemanage.di.module;

import com.zenvevel.engin.changemanage.mvp.ui.adapter.AdapterChangeUpdateData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeUpdateDataModule_ProvideAdapterChangeUpdateDataFactory implements Factory<AdapterChangeUpdateData> {
  private final ChangeUpdateDataModule module;

  public ChangeUpdateDataModule_ProvideAdapterChangeUpdateDataFactory(
      ChangeUpdateDataModule module) {
    this.module = module;
  }

  @Override
  public AdapterChangeUpdateData get() {
    // Nothing is cached, so any reuse of one adapter across get() calls has to come from the
    // module's own method.
    return provideAdapterChangeUpdateData(module);
  }

  public static ChangeUpdateDataModule_ProvideAdapterChangeUpdateDataFactory create(
      ChangeUpdateDataModule module) {
    return new ChangeUpdateDataModule_ProvideAdapterChangeUpdateDataFactory(module);
  }

  public static AdapterChangeUpdateData provideAdapterChangeUpdateData(
      ChangeUpdateDataModule instance) {
    // A null adapter from the module produces a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAdapterChangeUpdateData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
