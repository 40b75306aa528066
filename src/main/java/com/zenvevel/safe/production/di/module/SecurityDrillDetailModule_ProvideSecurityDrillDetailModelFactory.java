/*
 * Supplies the SecurityDrillDetailContract.Model binding by resolving a concrete
 * SecurityDrillDetailModel and handing it to the stored SecurityDrillDetailModule. The module's
 * result is returned as the contract type after a null check. Both the module and the provider are
 * fixed at construction.
 */
package com.zenvevel.safe.production.di.module;

import com.zenvevel.safe.production.mvp.contract.SecurityDrillDetailContract;
import com.zenvevel.safe.production.mvp.model.SecurityDrillDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityDrillDetailModule_ProvideSecurityDrillDetailModelFactory implements Factory<SecurityDrillDetailContract.Model> {
  private final SecurityDrillDetailModule module;

  private final Provider<SecurityDrillDetailModel> modelProvider;

  public SecurityDrillDetailModule_ProvideSecurityDrillDetailModelFactory(
      SecurityDrillDetailModule module, Provider<SecurityDrillDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The model provider is resolved each time this runs, so whether the same model instance is
   * reused depends on the provider's scoping.
   */
  @Override
  public SecurityDrillDetailContract.Model get() {
    return provideSecurityDrillDetailModel(module, modelProvider.get());
  }

  /**
   * Only wraps the module and provider. Neither is called until get().
   */
  public static SecurityDrillDetailModule_ProvideSecurityDrillDetailModelFactory create(
      SecurityDrillDetailModule module, Provider<SecurityDrillDetailModel> modelProvider) {
    return new SecurityDrillDetailModule_ProvideSecurityDrillDetailModelFactory(module, modelProvider);
  }

  /**
   * Static form of the provide call, usable without a factory instance. Preconditions.checkNotNull
   * turns a null module result into a NullPointerException with the message.
   */
  public static SecurityDrillDetailContract.Model provideSecurityDrillDetailModel(
      SecurityDrillDetailModule instance, SecurityDrillDetailModel model) {
    return Preconditions.checkNotNull(instance.provideSecurityDrillDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
