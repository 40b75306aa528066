/*
 * Supplies an AdapterEmailBox by calling HomeModule.adapterEmailBox through the static helper,
 * which refuses a null result.
 */
package com.zenvevel.email.di.module;

import com.zenvevel.email.mvp.ui.adapter.AdapterEmailBox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_AdapterEmailBoxFactory implements Factory<AdapterEmailBox> {
  private final HomeModule module;

  public HomeModule_AdapterEmailBoxFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public AdapterEmailBox get() {
    return adapterEmailBox(module);
  }

  public static HomeModule_AdapterEmailBoxFactory create(HomeModule module) {
    return new HomeModule_AdapterEmailBoxFactory(module);
  }

  public static AdapterEmailBox adapterEmailBox(HomeModule module) {
    // A null adapter raises a NullPointerException with this message. Each get() repeats the
    // module call rather than caching its result.
    return Preconditions.checkNotNull(module.adapterEmailBox(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
