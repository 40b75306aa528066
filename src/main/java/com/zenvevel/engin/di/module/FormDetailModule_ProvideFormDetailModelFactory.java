/*
 * Supplies FormDetailContract.Model to Dagger by getting a FormDetailModel from the injected
 * provider and passing it through the module's provideFormDetailModel. The factory stores no
 * result, so repeated get() calls go back to the provider and the module each time.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.contract.FormDetailContract;
import com.zenvevel.engin.mvp.model.FormDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormDetailModule_ProvideFormDetailModelFactory
    implements Factory<FormDetailContract.Model> {
  private final FormDetailModule module;

  private final Provider<FormDetailModel> modelProvider;

  public FormDetailModule_ProvideFormDetailModelFactory(
      FormDetailModule module, Provider<FormDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FormDetailContract.Model get() {
    // The provider is resolved before the module call, so a failure while building FormDetailModel
    // shows up first.
    return provideFormDetailModel(module, modelProvider.get());
  }

  public static FormDetailModule_ProvideFormDetailModelFactory create(
      FormDetailModule module, Provider<FormDetailModel> modelProvider) {
    return new FormDetailModule_ProvideFormDetailModelFactory(module, modelProvider);
  }

  public static FormDetailContract.Model provideFormDetailModel(
      FormDetailModule instance, FormDetailModel model) {
    // If the module returns null, a NullPointerException with this message is thrown here instead
    // of at a later use.
    return Preconditions.checkNotNull(
        instance.provideFormDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
