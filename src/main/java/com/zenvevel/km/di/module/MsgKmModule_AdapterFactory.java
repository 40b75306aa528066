/*
 * Supplies an AdapterMsgKm by calling the held MsgKmModule's adapter(), and checks the result for
 * null.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterMsgKm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgKmModule_AdapterFactory implements Factory<AdapterMsgKm> {
  private final MsgKmModule module;

  public MsgKmModule_AdapterFactory(MsgKmModule module) {
    this.module = module;
  }

  @Override
  public AdapterMsgKm get() {
    // This delegates to the static method, so factory and direct callers share the same null
    // check.
    return adapter(module);
  }

  public static MsgKmModule_AdapterFactory create(MsgKmModule module) {
    return new MsgKmModule_AdapterFactory(module);
  }

  public static AdapterMsgKm adapter(MsgKmModule instance) {
    // A null adapter throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
