/*
 * Supplies an AdapterLabour from a LabourModule's adapter() method, and checks the result for null
 * before returning it.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterLabour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabourModule_AdapterFactory implements Factory<AdapterLabour> {
  private final LabourModule module;

  public LabourModule_AdapterFactory(LabourModule module) {
    this.module = module;
  }

  @Override
  public AdapterLabour get() {
    // The module is called again on each get(). No adapter is kept between calls.
    return adapter(module);
  }

  public static LabourModule_AdapterFactory create(LabourModule module) {
    return new LabourModule_AdapterFactory(module);
  }

  public static AdapterLabour adapter(LabourModule instance) {
    // When the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
