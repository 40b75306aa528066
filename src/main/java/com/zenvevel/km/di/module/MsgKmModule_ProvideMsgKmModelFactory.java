/*
 * Builds the MsgKmContract.Model binding. get() pulls a MsgKmModel from the stored Provider, hands
 * it to the MsgKmModule's provideMsgKmModel, and returns the contract-typed result after a null
 * check. Both steps repeat on every call.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.MsgKmContract;
import com.zenvevel.km.mvp.model.MsgKmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsgKmModule_ProvideMsgKmModelFactory implements Factory<MsgKmContract.Model> {
  private final MsgKmModule module;

  /**
   * Supplies the concrete model that the module converts. It is read on each get() and is not
   * cached.
   */
  private final Provider<MsgKmModel> modelProvider;

  public MsgKmModule_ProvideMsgKmModelFactory(MsgKmModule module,
      Provider<MsgKmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MsgKmContract.Model get() {
    // The provider is read first, because the module method needs the concrete model as its
    // argument.
    return provideMsgKmModel(module, modelProvider.get());
  }

  public static MsgKmModule_ProvideMsgKmModelFactory create(MsgKmModule module,
      Provider<MsgKmModel> modelProvider) {
    return new MsgKmModule_ProvideMsgKmModelFactory(module, modelProvider);
  }

  public static MsgKmContract.Model provideMsgKmModel(MsgKmModule instance, MsgKmModel model) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMsgKmModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
