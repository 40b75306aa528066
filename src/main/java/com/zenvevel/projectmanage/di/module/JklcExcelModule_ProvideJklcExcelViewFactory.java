/*
 * Supplies JklcExcelContract.View by calling JklcExcelModule.provideJklcExcelView on each get().
 * The factory keeps only the module reference and has no other inputs.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.JklcExcelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JklcExcelModule_ProvideJklcExcelViewFactory implements Factory<JklcExcelContract.View> {
  private final JklcExcelModule module;

  public JklcExcelModule_ProvideJklcExcelViewFactory(JklcExcelModule module) {
    this.module = module;
  }

  @Override
  public JklcExcelContract.View get() {
    return provideJklcExcelView(module);
  }

  public static JklcExcelModule_ProvideJklcExcelViewFactory create(JklcExcelModule module) {
    return new JklcExcelModule_ProvideJklcExcelViewFactory(module);
  }

  public static JklcExcelContract.View provideJklcExcelView(JklcExcelModule instance) {
    // The static method lets a component run the provision without a factory instance, and a null
    // view throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideJklcExcelView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
