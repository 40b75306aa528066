/*
 * Produces InformationResourceSearchContract.Model: get() takes an InformationResourceSearchModel
 * from modelProvider, gives it to the module's provideInformationResourceSearchModel, and returns
 * the module's result after a null check. Neither the model nor the result is stored, so each call
 * repeats the whole path.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.InformationResourceSearchContract;
import com.zenvevel.oaapp.mvp.model.InformationResourceSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InformationResourceSearchModule_ProvideInformationResourceSearchModelFactory implements Factory<InformationResourceSearchContract.Model> {
  private final InformationResourceSearchModule module;

  /**
   * Kept unresolved; only get() calls it, so building the factory does not build a model.
   */
  private final Provider<InformationResourceSearchModel> modelProvider;

  public InformationResourceSearchModule_ProvideInformationResourceSearchModelFactory(
      InformationResourceSearchModule module,
      Provider<InformationResourceSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InformationResourceSearchContract.Model get() {
    return provideInformationResourceSearchModel(module, modelProvider.get());
  }

  public static InformationResourceSearchModule_ProvideInformationResourceSearchModelFactory create(
      InformationResourceSearchModule module,
      Provider<InformationResourceSearchModel> modelProvider) {
    return new InformationResourceSearchModule_ProvideInformationResourceSearchModelFactory(module, modelProvider);
  }

  /**
   * Static so the module can be called with an already built model; if the module returns null,
   * NullPointerException with the message below is thrown.
   */
  public static InformationResourceSearchContract.Model provideInformationResourceSearchModel(
      InformationResourceSearchModule instance, InformationResourceSearchModel model) {
    return Preconditions.checkNotNull(instance.provideInformationResourceSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
