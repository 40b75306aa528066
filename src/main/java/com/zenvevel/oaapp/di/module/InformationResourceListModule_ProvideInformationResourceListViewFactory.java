/*
 * Supplies InformationResourceListContract.View by calling the module's
 * provideInformationResourceListView on every get(), passing its result through a null check.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.InformationResourceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationResourceListModule_ProvideInformationResourceListViewFactory implements Factory<InformationResourceListContract.View> {
  private final InformationResourceListModule module;

  public InformationResourceListModule_ProvideInformationResourceListViewFactory(
      InformationResourceListModule module) {
    this.module = module;
  }

  @Override
  public InformationResourceListContract.View get() {
    return provideInformationResourceListView(module);
  }

  /**
   * Static creation point; it only wraps the module and calls nothing on it yet.
   */
  public static InformationResourceListModule_ProvideInformationResourceListViewFactory create(
      InformationResourceListModule module) {
    return new InformationResourceListModule_ProvideInformationResourceListViewFactory(module);
  }

  /**
   * A null view from the module ends in NullPointerException with the message shown, so a missing
   * view is caught at injection time.
   */
  public static InformationResourceListContract.View provideInformationResourceListView(
      InformationResourceListModule instance) {
    return Preconditions.checkNotNull(instance.provideInformationResourceListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
