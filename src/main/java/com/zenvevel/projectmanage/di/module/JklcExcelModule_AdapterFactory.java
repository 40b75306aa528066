/*
 * Exposes JklcExcelModule.adapter() as a Dagger Factory for AdapterExcel and calls the module
 * method again on every get(). Whether one adapter is shared is not decided here.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterExcel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JklcExcelModule_AdapterFactory implements Factory<AdapterExcel> {
  private final JklcExcelModule module;

  public JklcExcelModule_AdapterFactory(JklcExcelModule module) {
    this.module = module;
  }

  @Override
  public AdapterExcel get() {
    return adapter(module);
  }

  public static JklcExcelModule_AdapterFactory create(JklcExcelModule module) {
    return new JklcExcelModule_AdapterFactory(module);
  }

  public static AdapterExcel adapter(JklcExcelModule instance) {
    // A null adapter throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
