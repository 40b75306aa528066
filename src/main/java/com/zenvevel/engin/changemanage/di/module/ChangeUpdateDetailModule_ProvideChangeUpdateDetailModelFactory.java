/*
 * Turns a concrete ChangeUpdateDetailModel into the Detail screen's model contract for the object
 * graph. Each get() pulls a model from modelProvider and passes it through the module's
 * provideChangeUpdateDetailModel method. The static helper holds the module call and the null
 * check, so code that builds the contract without a factory instance gets the same guarantee.
 */
package com.zenvevel.engin.changemanage.di.module;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateDetailContract;
import com.zenvevel.engin.changemanage.mvp.model.ChangeUpdateDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeUpdateDetailModule_ProvideChangeUpdateDetailModelFactory
    implements Factory<ChangeUpdateDetailContract.Model> {
  private final ChangeUpdateDetailModule module;

  private final Provider<ChangeUpdateDetailModel> modelProvider;

  public ChangeUpdateDetailModule_ProvideChangeUpdateDetailModelFactory(
      ChangeUpdateDetailModule module,
      Provider<ChangeUpdateDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeUpdateDetailContract.Model get() {
    // The model is fetched before the module method runs. A failure inside modelProvider therefore
    // surfaces here, before the module is ever consulted.
    return provideChangeUpdateDetailModel(module, modelProvider.get());
  }

  public static ChangeUpdateDetailModule_ProvideChangeUpdateDetailModelFactory create(
      ChangeUpdateDetailModule module, Provider<ChangeUpdateDetailModel> modelProvider) {
    return new ChangeUpdateDetailModule_ProvideChangeUpdateDetailModelFactory(module, modelProvider);
  }

  public static ChangeUpdateDetailContract.Model provideChangeUpdateDetailModel(
      ChangeUpdateDetailModule instance, ChangeUpdateDetailModel model) {
    // checkNotNull rejects a null return with a NullPointerException and this message, so every
    // holder of the contract gets a real object.
    return Preconditions.checkNotNull(
        instance.provideChangeUpdateDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
