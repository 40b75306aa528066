/*
 * Builds the InformationResourceListContract.Model binding in two steps: get() resolves an
 * InformationResourceListModel through modelProvider, then hands it to the module, whose return
 * value is checked for null before it is given out. Nothing is cached, so each get() repeats both
 * steps.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.InformationResourceListContract;
import com.zenvevel.oaapp.mvp.model.InformationResourceListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InformationResourceListModule_ProvideInformationResourceListModelFactory implements Factory<InformationResourceListContract.Model> {
  private final InformationResourceListModule module;

  /**
   * Resolved only inside get(), never in the constructor or create().
   */
  private final Provider<InformationResourceListModel> modelProvider;

  public InformationResourceListModule_ProvideInformationResourceListModelFactory(
      InformationResourceListModule module,
      Provider<InformationResourceListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InformationResourceListContract.Model get() {
    // The provider must be asked first, because the module method takes the resolved model as its
    // argument.
    return provideInformationResourceListModel(module, modelProvider.get());
  }

  public static InformationResourceListModule_ProvideInformationResourceListModelFactory create(
      InformationResourceListModule module,
      Provider<InformationResourceListModel> modelProvider) {
    return new InformationResourceListModule_ProvideInformationResourceListModelFactory(module, modelProvider);
  }

  /**
   * Null from the module raises NullPointerException with the message below rather than returning
   * null.
   */
  public static InformationResourceListContract.Model provideInformationResourceListModel(
      InformationResourceListModule instance, InformationResourceListModel model) {
    return Preconditions.checkNotNull(instance.provideInformationResourceListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
