/*
 * Supplies JklcAddContract.View by handing every get() to JklcAddModule.provideJklcAddView. The
 * module is the only state held and no result is stored.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.JklcAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JklcAddModule_ProvideJklcAddViewFactory implements Factory<JklcAddContract.View> {
  private final JklcAddModule module;

  public JklcAddModule_ProvideJklcAddViewFactory(JklcAddModule module) {
    this.module = module;
  }

  @Override
  public JklcAddContract.View get() {
    return provideJklcAddView(module);
  }

  public static JklcAddModule_ProvideJklcAddViewFactory create(JklcAddModule module) {
    return new JklcAddModule_ProvideJklcAddViewFactory(module);
  }

  public static JklcAddContract.View provideJklcAddView(JklcAddModule instance) {
    // The static form lets a component call the provision without creating the factory; a null
    // view still fails with NullPointerException.
    return Preconditions.checkNotNull(instance.provideJklcAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
