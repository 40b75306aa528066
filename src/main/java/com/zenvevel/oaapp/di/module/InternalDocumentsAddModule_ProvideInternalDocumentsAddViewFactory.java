/*
 * Supplies InternalDocumentsAddContract.View by asking InternalDocumentsAddModule for it on every
 * get(), keeping only the module reference as state.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.InternalDocumentsAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternalDocumentsAddModule_ProvideInternalDocumentsAddViewFactory implements Factory<InternalDocumentsAddContract.View> {
  private final InternalDocumentsAddModule module;

  public InternalDocumentsAddModule_ProvideInternalDocumentsAddViewFactory(
      InternalDocumentsAddModule module) {
    this.module = module;
  }

  @Override
  public InternalDocumentsAddContract.View get() {
    return provideInternalDocumentsAddView(module);
  }

  /**
   * Builds the factory without touching the module.
   */
  public static InternalDocumentsAddModule_ProvideInternalDocumentsAddViewFactory create(
      InternalDocumentsAddModule module) {
    return new InternalDocumentsAddModule_ProvideInternalDocumentsAddViewFactory(module);
  }

  /**
   * Lets callers get the checked view without a factory; a null from the module ends in
   * NullPointerException with the message below.
   */
  public static InternalDocumentsAddContract.View provideInternalDocumentsAddView(
      InternalDocumentsAddModule instance) {
    return Preconditions.checkNotNull(instance.provideInternalDocumentsAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
