/*
 * Supplies JklcExcelContract.Model for Dagger by feeding the JklcExcelModel from modelProvider
 * into JklcExcelModule.provideJklcExcelModel and null-checking what the module returns. Nothing is
 * stored between get() calls, so each request runs the whole chain again.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.JklcExcelContract;
import com.zenvevel.projectmanage.mvp.model.JklcExcelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JklcExcelModule_ProvideJklcExcelModelFactory implements Factory<JklcExcelContract.Model> {
  private final JklcExcelModule module;

  /**
   * Held unresolved until get(), so creating the factory does not construct a JklcExcelModel.
   */
  private final Provider<JklcExcelModel> modelProvider;

  public JklcExcelModule_ProvideJklcExcelModelFactory(JklcExcelModule module,
      Provider<JklcExcelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JklcExcelContract.Model get() {
    return provideJklcExcelModel(module, modelProvider.get());
  }

  public static JklcExcelModule_ProvideJklcExcelModelFactory create(JklcExcelModule module,
      Provider<JklcExcelModel> modelProvider) {
    return new JklcExcelModule_ProvideJklcExcelModelFactory(module, modelProvider);
  }

  public static JklcExcelContract.Model provideJklcExcelModel(JklcExcelModule instance,
      JklcExcelModel model) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideJklcExcelModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
