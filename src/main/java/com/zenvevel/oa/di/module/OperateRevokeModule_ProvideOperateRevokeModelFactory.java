/*
 * Gives the graph an OperateRevokeContract.Model. get takes an OperateRevokeModel from the
 * injected provider, passes it to the module's provideOperateRevokeModel and returns the result. A
 * null result throws NullPointerException with the fixed message. create merely stores the module
 * and provider, and the static proxy gives the same module call and null check for a model handed
 * in by the caller.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.OperateRevokeContract;
import com.zenvevel.oa.mvp.model.OperateRevokeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperateRevokeModule_ProvideOperateRevokeModelFactory
    implements Factory<OperateRevokeContract.Model> {
  private final OperateRevokeModule module;

  /**
   * Only read within get, so the concrete model is requested lazily each time a contract model is
   * injected.
   */
  private final Provider<OperateRevokeModel> modelProvider;

  public OperateRevokeModule_ProvideOperateRevokeModelFactory(
      OperateRevokeModule module, Provider<OperateRevokeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperateRevokeContract.Model get() {
    // A fresh provider call happens on each get; sharing depends on the provider's scope.
    return Preconditions.checkNotNull(
        module.provideOperateRevokeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OperateRevokeModule_ProvideOperateRevokeModelFactory create(
      OperateRevokeModule module, Provider<OperateRevokeModel> modelProvider) {
    return new OperateRevokeModule_ProvideOperateRevokeModelFactory(module, modelProvider);
  }

  /** Proxies {@link OperateRevokeModule#provideOperateRevokeModel(OperateRevokeModel)}. */
  public static OperateRevokeContract.Model provideOperateRevokeModel(
      OperateRevokeModule instance, OperateRevokeModel model) {
    // Does not touch any provider, so it works without a factory instance.
    return Preconditions.checkNotNull(
        instance.provideOperateRevokeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
