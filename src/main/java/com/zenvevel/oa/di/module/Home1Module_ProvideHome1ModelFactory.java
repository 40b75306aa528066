/*
 * Builds Home1Contract.Model for injection. get() draws a Home1Model from modelProvider and hands
 * it, with the stored module, to the static provideHome1Model, which calls the module and rejects
 * null. No result is stored between calls.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.Home1Contract;
import com.zenvevel.oa.mvp.model.Home1Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Home1Module_ProvideHome1ModelFactory
    implements Factory<Home1Contract.Model> {
  private final Home1Module module;

  private final Provider<Home1Model> modelProvider;

  public Home1Module_ProvideHome1ModelFactory(
      Home1Module module, Provider<Home1Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Home1Contract.Model get() {
    return provideHome1Model(module, modelProvider.get());
  }

  public static Home1Module_ProvideHome1ModelFactory create(
      Home1Module module, Provider<Home1Model> modelProvider) {
    return new Home1Module_ProvideHome1ModelFactory(module, modelProvider);
  }

  /**
   * Static so other code can run the module call and the null check without a factory instance. A
   * null return throws NullPointerException.
   */
  public static Home1Contract.Model provideHome1Model(
      Home1Module instance, Home1Model model) {
    return Preconditions.checkNotNull(
        instance.provideHome1Model(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
