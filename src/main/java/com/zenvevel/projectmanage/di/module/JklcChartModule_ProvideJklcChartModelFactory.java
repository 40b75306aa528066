/*
 * Supplies JklcChartContract.Model for Dagger: get() obtains a JklcChartModel from modelProvider,
 * passes it to JklcChartModule.provideJklcChartModel and returns the non-null result. The static
 * create and provideJklcChartModel let a component use the factory or run the provision directly.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.JklcChartContract;
import com.zenvevel.projectmanage.mvp.model.JklcChartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JklcChartModule_ProvideJklcChartModelFactory implements Factory<JklcChartContract.Model> {
  private final JklcChartModule module;

  private final Provider<JklcChartModel> modelProvider;

  public JklcChartModule_ProvideJklcChartModelFactory(JklcChartModule module,
      Provider<JklcChartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JklcChartContract.Model get() {
    // The argument is evaluated first, so the module method is never reached if building
    // JklcChartModel fails.
    return provideJklcChartModel(module, modelProvider.get());
  }

  public static JklcChartModule_ProvideJklcChartModelFactory create(JklcChartModule module,
      Provider<JklcChartModel> modelProvider) {
    return new JklcChartModule_ProvideJklcChartModelFactory(module, modelProvider);
  }

  public static JklcChartContract.Model provideJklcChartModel(JklcChartModule instance,
      JklcChartModel model) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideJklcChartModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
