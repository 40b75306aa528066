/*
 * Exposes PlanDetailModule.bannerAdapter() as a Factory of AdapterBanner. Each get() asks the
 * module again, and no adapter is held between calls.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterBanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanDetailModule_BannerAdapterFactory implements Factory<AdapterBanner> {
  private final PlanDetailModule module;

  public PlanDetailModule_BannerAdapterFactory(PlanDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterBanner get() {
    return bannerAdapter(module);
  }

  public static PlanDetailModule_BannerAdapterFactory create(PlanDetailModule module) {
    return new PlanDetailModule_BannerAdapterFactory(module);
  }

  /**
   * Same check as get(); a null from bannerAdapter() throws NullPointerException rather than
   * returning null.
   */
  public static AdapterBanner bannerAdapter(PlanDetailModule instance) {
    return Preconditions.checkNotNull(instance.bannerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
