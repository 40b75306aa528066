/*
 * Hands out the Home1Contract.View taken from the module's provideHome1View on each get(), with no
 * cache and no other dependency.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.Home1Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Home1Module_ProvideHome1ViewFactory
    implements Factory<Home1Contract.View> {
  private final Home1Module module;

  public Home1Module_ProvideHome1ViewFactory(Home1Module module) {
    this.module = module;
  }

  @Override
  public Home1Contract.View get() {
    return provideHome1View(module);
  }

  public static Home1Module_ProvideHome1ViewFactory create(Home1Module module) {
    return new Home1Module_ProvideHome1ViewFactory(module);
  }

  public static Home1Contract.View provideHome1View(Home1Module instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than handing null to the injection site.
    return Preconditions.checkNotNull(
        instance.provideHome1View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
