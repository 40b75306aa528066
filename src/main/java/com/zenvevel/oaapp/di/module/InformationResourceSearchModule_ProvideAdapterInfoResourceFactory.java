/*
 * Supplies an AdapterInfoResource from InformationResourceSearchModule; each get() calls the
 * module's provideAdapterInfoResource again and checks the result for null.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.ui.adapter.AdapterInfoResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Same adapter type as the list module's factory supplies, but bound through
 * InformationResourceSearchModule rather than the list module.
 */
public final class InformationResourceSearchModule_ProvideAdapterInfoResourceFactory implements Factory<AdapterInfoResource> {
  private final InformationResourceSearchModule module;

  public InformationResourceSearchModule_ProvideAdapterInfoResourceFactory(
      InformationResourceSearchModule module) {
    this.module = module;
  }

  @Override
  public AdapterInfoResource get() {
    return provideAdapterInfoResource(module);
  }

  public static InformationResourceSearchModule_ProvideAdapterInfoResourceFactory create(
      InformationResourceSearchModule module) {
    return new InformationResourceSearchModule_ProvideAdapterInfoResourceFactory(module);
  }

  /**
   * A null adapter throws NullPointerException with the message shown.
   */
  public static AdapterInfoResource provideAdapterInfoResource(
      InformationResourceSearchModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterInfoResource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
