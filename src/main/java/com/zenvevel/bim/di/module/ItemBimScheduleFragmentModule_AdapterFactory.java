/*
 * Exposes ItemBimScheduleFragmentModule's adapter method as a Dagger Factory for AdapterSchedule:
 * get passes the stored module to the static adapter helper, which calls it and rejects null.
 */
package com.zenvevel.bim.di.module;

import com.zenvevel.bim.mvp.ui.adapter.AdapterSchedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemBimScheduleFragmentModule_AdapterFactory implements Factory<AdapterSchedule> {
  private final ItemBimScheduleFragmentModule module;

  public ItemBimScheduleFragmentModule_AdapterFactory(ItemBimScheduleFragmentModule module) {
    this.module = module;
  }

  @Override
  public AdapterSchedule get() {
    return adapter(module);
  }

  public static ItemBimScheduleFragmentModule_AdapterFactory create(
      ItemBimScheduleFragmentModule module) {
    return new ItemBimScheduleFragmentModule_AdapterFactory(module);
  }

  public static AdapterSchedule adapter(ItemBimScheduleFragmentModule instance) {
    // The module is called on every get with no caching, and a null result becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
