/*
 * Makes UnityProgressModule's adapter method available as a Dagger Factory for
 * AdapterUnityProgress; get forwards the stored module to the static adapter helper.
 */
package com.zenvevel.bim.di.module;

import com.zenvevel.bim.mvp.ui.adapter.AdapterUnityProgress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnityProgressModule_AdapterFactory implements Factory<AdapterUnityProgress> {
  private final UnityProgressModule module;

  public UnityProgressModule_AdapterFactory(UnityProgressModule module) {
    this.module = module;
  }

  @Override
  public AdapterUnityProgress get() {
    return adapter(module);
  }

  public static UnityProgressModule_AdapterFactory create(UnityProgressModule module) {
    return new UnityProgressModule_AdapterFactory(module);
  }

  public static AdapterUnityProgress adapter(UnityProgressModule instance) {
    // Every get calls the module anew, and a null return fails with a NullPointerException.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
