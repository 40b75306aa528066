/*
 * Provides InformationResourceContract.View by delegating to
 * InformationResourceModule.provideInformationResourceView, with no state beyond the module
 * reference.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.InformationResourceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationResourceModule_ProvideInformationResourceViewFactory implements Factory<InformationResourceContract.View> {
  private final InformationResourceModule module;

  public InformationResourceModule_ProvideInformationResourceViewFactory(
      InformationResourceModule module) {
    this.module = module;
  }

  /**
   * Goes through the static helper so both entry paths apply the same null check.
   */
  @Override
  public InformationResourceContract.View get() {
    return provideInformationResourceView(module);
  }

  /**
   * Only wraps the module; the module is not called until get().
   */
  public static InformationResourceModule_ProvideInformationResourceViewFactory create(
      InformationResourceModule module) {
    return new InformationResourceModule_ProvideInformationResourceViewFactory(module);
  }

  /**
   * A null return from the module becomes NullPointerException carrying the message below.
   */
  public static InformationResourceContract.View provideInformationResourceView(
      InformationResourceModule instance) {
    return Preconditions.checkNotNull(instance.provideInformationResourceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
