/*
 * Supplies an AdapterInfoResource by delegating to
 * InformationResourceListModule.provideAdapterInfoResource, calling the module once per get() and
 * keeping no adapter of its own.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.ui.adapter.AdapterInfoResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationResourceListModule_ProvideAdapterInfoResourceFactory implements Factory<AdapterInfoResource> {
  private final InformationResourceListModule module;

  public InformationResourceListModule_ProvideAdapterInfoResourceFactory(
      InformationResourceListModule module) {
    this.module = module;
  }

  @Override
  public AdapterInfoResource get() {
    return provideAdapterInfoResource(module);
  }

  public static InformationResourceListModule_ProvideAdapterInfoResourceFactory create(
      InformationResourceListModule module) {
    return new InformationResourceListModule_ProvideAdapterInfoResourceFactory(module);
  }

  /**
   * Static form lets the same null guard run without a factory object; a null adapter from the
   * module becomes a NullPointerException with the message shown.
   */
  public static AdapterInfoResource provideAdapterInfoResource(InformationResourceListModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterInfoResource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
