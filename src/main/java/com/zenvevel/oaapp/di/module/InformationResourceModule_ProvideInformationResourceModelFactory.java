/*
 * Provides InformationResourceContract.Model: get() pulls an InformationResourceModel from
 * modelProvider and passes it to InformationResourceModule.provideInformationResourceModel,
 * returning whatever the module gives as long as it is not null.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.InformationResourceContract;
import com.zenvevel.oaapp.mvp.model.InformationResourceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InformationResourceModule_ProvideInformationResourceModelFactory implements Factory<InformationResourceContract.Model> {
  private final InformationResourceModule module;

  private final Provider<InformationResourceModel> modelProvider;

  public InformationResourceModule_ProvideInformationResourceModelFactory(
      InformationResourceModule module, Provider<InformationResourceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is asked again on each call, so how many model instances appear depends on that
   * provider's own binding, not on this class.
   */
  @Override
  public InformationResourceContract.Model get() {
    return provideInformationResourceModel(module, modelProvider.get());
  }

  public static InformationResourceModule_ProvideInformationResourceModelFactory create(
      InformationResourceModule module, Provider<InformationResourceModel> modelProvider) {
    return new InformationResourceModule_ProvideInformationResourceModelFactory(module, modelProvider);
  }

  /**
   * Callable without a factory instance; a null from the module produces NullPointerException with
   * the message shown instead of a null model.
   */
  public static InformationResourceContract.Model provideInformationResourceModel(
      InformationResourceModule instance, InformationResourceModel model) {
    return Preconditions.checkNotNull(instance.provideInformationResourceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
