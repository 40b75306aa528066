/*
 * Produces InformationResourceSearchContract.View by calling
 * InformationResourceSearchModule.provideInformationResourceSearchView and returning it only if it
 * is not null.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.InformationResourceSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationResourceSearchModule_ProvideInformationResourceSearchViewFactory implements Factory<InformationResourceSearchContract.View> {
  private final InformationResourceSearchModule module;

  public InformationResourceSearchModule_ProvideInformationResourceSearchViewFactory(
      InformationResourceSearchModule module) {
    this.module = module;
  }

  /**
   * No caching here: two get() calls mean two module calls.
   */
  @Override
  public InformationResourceSearchContract.View get() {
    return provideInformationResourceSearchView(module);
  }

  /**
   * Static entry that only stores the module; nothing is resolved yet.
   */
  public static InformationResourceSearchModule_ProvideInformationResourceSearchViewFactory create(
      InformationResourceSearchModule module) {
    return new InformationResourceSearchModule_ProvideInformationResourceSearchViewFactory(module);
  }

  /**
   * A null view throws NullPointerException with the message shown.
   */
  public static InformationResourceSearchContract.View provideInformationResourceSearchView(
      InformationResourceSearchModule instance) {
    return Preconditions.checkNotNull(instance.provideInformationResourceSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
