/*
 * Supplies FormDetailContract.View by asking the module on every get(), with no other dependency.
 * The static provideFormDetailView runs the same path and needs only a module.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.contract.FormDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormDetailModule_ProvideFormDetailViewFactory
    implements Factory<FormDetailContract.View> {
  private final FormDetailModule module;

  public FormDetailModule_ProvideFormDetailViewFactory(FormDetailModule module) {
    this.module = module;
  }

  @Override
  public FormDetailContract.View get() {
    return provideFormDetailView(module);
  }

  public static FormDetailModule_ProvideFormDetailViewFactory create(FormDetailModule module) {
    return new FormDetailModule_ProvideFormDetailViewFactory(module);
  }

  public static FormDetailContract.View provideFormDetailView(FormDetailModule instance) {
    // A null view from the module throws a NullPointerException with this message during
    // injection.
    return Preconditions.checkNotNull(
        instance.provideFormDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
