/*
 * Supplies JklcAddContract.Model for Dagger by resolving a JklcAddModel from modelProvider and
 * passing it to JklcAddModule.provideJklcAddModel, then null-checking the result. Each get()
 * repeats this, since the factory caches nothing.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.JklcAddContract;
import com.zenvevel.projectmanage.mvp.model.JklcAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JklcAddModule_ProvideJklcAddModelFactory implements Factory<JklcAddContract.Model> {
  private final JklcAddModule module;

  /**
   * Kept as a Provider and read only inside get(), so constructing the factory builds no model.
   */
  private final Provider<JklcAddModel> modelProvider;

  public JklcAddModule_ProvideJklcAddModelFactory(JklcAddModule module,
      Provider<JklcAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JklcAddContract.Model get() {
    return provideJklcAddModel(module, modelProvider.get());
  }

  public static JklcAddModule_ProvideJklcAddModelFactory create(JklcAddModule module,
      Provider<JklcAddModel> modelProvider) {
    return new JklcAddModule_ProvideJklcAddModelFactory(module, modelProvider);
  }

  public static JklcAddContract.Model provideJklcAddModel(JklcAddModule instance,
      JklcAddModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideJklcAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
