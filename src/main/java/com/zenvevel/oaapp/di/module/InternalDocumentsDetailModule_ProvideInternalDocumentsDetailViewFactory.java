/*
 * Supplies InternalDocumentsDetailContract.View by calling the module's
 * provideInternalDocumentsDetailView on every get() and checking the result for null.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.InternalDocumentsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternalDocumentsDetailModule_ProvideInternalDocumentsDetailViewFactory implements Factory<InternalDocumentsDetailContract.View> {
  /**
   * Set once through the constructor, which create() calls; it is the factory's only state.
   */
  private final InternalDocumentsDetailModule module;

  public InternalDocumentsDetailModule_ProvideInternalDocumentsDetailViewFactory(
      InternalDocumentsDetailModule module) {
    this.module = module;
  }

  @Override
  public InternalDocumentsDetailContract.View get() {
    return provideInternalDocumentsDetailView(module);
  }

  public static InternalDocumentsDetailModule_ProvideInternalDocumentsDetailViewFactory create(
      InternalDocumentsDetailModule module) {
    return new InternalDocumentsDetailModule_ProvideInternalDocumentsDetailViewFactory(module);
  }

  /**
   * A null view from the module throws NullPointerException with the message below, so injection
   * stops there.
   */
  public static InternalDocumentsDetailContract.View provideInternalDocumentsDetailView(
      InternalDocumentsDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideInternalDocumentsDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
