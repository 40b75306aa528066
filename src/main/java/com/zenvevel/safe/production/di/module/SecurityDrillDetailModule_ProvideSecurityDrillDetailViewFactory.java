/*
 * Supplies the SecurityDrillDetailContract.View binding by calling the stored
 * SecurityDrillDetailModule on each get(). A null result is refused.
 */
package com.zenvevel.safe.production.di.module;

import com.zenvevel.safe.production.mvp.contract.SecurityDrillDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityDrillDetailModule_ProvideSecurityDrillDetailViewFactory implements Factory<SecurityDrillDetailContract.View> {
  private final SecurityDrillDetailModule module;

  public SecurityDrillDetailModule_ProvideSecurityDrillDetailViewFactory(
      SecurityDrillDetailModule module) {
    this.module = module;
  }

  /**
   * No other dependency is resolved. The view comes solely from the module instance passed in at
   * construction.
   */
  @Override
  public SecurityDrillDetailContract.View get() {
    return provideSecurityDrillDetailView(module);
  }

  public static SecurityDrillDetailModule_ProvideSecurityDrillDetailViewFactory create(
      SecurityDrillDetailModule module) {
    return new SecurityDrillDetailModule_ProvideSecurityDrillDetailViewFactory(module);
  }

  /**
   * Returns the module's value unchanged when it is non-null. Otherwise it throws a
   * NullPointerException carrying the message.
   */
  public static SecurityDrillDetailContract.View provideSecurityDrillDetailView(
      SecurityDrillDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideSecurityDrillDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
