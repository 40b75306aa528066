/*
 * Supplies the MsgKmContract.View from a MsgKmModule. Each get() calls provideMsgKmView and
 * refuses a null result.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.MsgKmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgKmModule_ProvideMsgKmViewFactory implements Factory<MsgKmContract.View> {
  private final MsgKmModule module;

  public MsgKmModule_ProvideMsgKmViewFactory(MsgKmModule module) {
    this.module = module;
  }

  @Override
  public MsgKmContract.View get() {
    // The module is consulted again on each call, since this factory keeps no view of its own.
    return provideMsgKmView(module);
  }

  public static MsgKmModule_ProvideMsgKmViewFactory create(MsgKmModule module) {
    return new MsgKmModule_ProvideMsgKmViewFactory(module);
  }

  public static MsgKmContract.View provideMsgKmView(MsgKmModule instance) {
    // A null view from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMsgKmView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
