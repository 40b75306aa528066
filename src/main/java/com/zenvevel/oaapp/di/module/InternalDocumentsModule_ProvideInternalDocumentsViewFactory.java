/*
 * Provides InternalDocumentsContract.View through
 * InternalDocumentsModule.provideInternalDocumentsView, holding nothing but the module.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.InternalDocumentsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternalDocumentsModule_ProvideInternalDocumentsViewFactory implements Factory<InternalDocumentsContract.View> {
  private final InternalDocumentsModule module;

  public InternalDocumentsModule_ProvideInternalDocumentsViewFactory(
      InternalDocumentsModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again; no view is cached here.
   */
  @Override
  public InternalDocumentsContract.View get() {
    return provideInternalDocumentsView(module);
  }

  /**
   * Wraps the module without calling it.
   */
  public static InternalDocumentsModule_ProvideInternalDocumentsViewFactory create(
      InternalDocumentsModule module) {
    return new InternalDocumentsModule_ProvideInternalDocumentsViewFactory(module);
  }

  /**
   * A null view throws NullPointerException with the message shown.
   */
  public static InternalDocumentsContract.View provideInternalDocumentsView(
      InternalDocumentsModule instance) {
    return Preconditions.checkNotNull(instance.provideInternalDocumentsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
