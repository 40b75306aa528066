/*
 * Hands out an AdapterMsgTitle on each get() by asking the held MsgKmModule for titleAdapter().
 * Nothing is cached here, so every call reaches the module again.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterMsgTitle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgKmModule_TitleAdapterFactory implements Factory<AdapterMsgTitle> {
  private final MsgKmModule module;

  public MsgKmModule_TitleAdapterFactory(MsgKmModule module) {
    this.module = module;
  }

  @Override
  public AdapterMsgTitle get() {
    return titleAdapter(module);
  }

  public static MsgKmModule_TitleAdapterFactory create(MsgKmModule module) {
    return new MsgKmModule_TitleAdapterFactory(module);
  }

  /**
   * Throws NullPointerException with the shown message when titleAdapter() returns null, so
   * callers never receive a null adapter.
   */
  public static AdapterMsgTitle titleAdapter(MsgKmModule instance) {
    return Preconditions.checkNotNull(instance.titleAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
