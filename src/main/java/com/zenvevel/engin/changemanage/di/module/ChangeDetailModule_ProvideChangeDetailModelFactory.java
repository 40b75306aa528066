/*
 * Supplies the ChangeDetail contract Model. Each get() asks the provider for a concrete
 * ChangeDetailModel and passes it to the module's provideChangeDetailModel. The result is returned
 * as the contract type, and null is rejected.
 */
package com.zenvevel.engin.changemanage.di.module;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeDetailContract;
import com.zenvevel.engin.changemanage.mvp.model.ChangeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeDetailModule_ProvideChangeDetailModelFactory implements Factory<ChangeDetailContract.Model> {
  private final ChangeDetailModule module;

  private final Provider<ChangeDetailModel> modelProvider;

  public ChangeDetailModule_ProvideChangeDetailModelFactory(ChangeDetailModule module,
      Provider<ChangeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeDetailContract.Model get() {
    // The provider is called on every get(), so whether the model is shared depends on that
    // provider, not on this factory.
    return provideChangeDetailModel(module, modelProvider.get());
  }

  public static ChangeDetailModule_ProvideChangeDetailModelFactory create(ChangeDetailModule module,
      Provider<ChangeDetailModel> modelProvider) {
    return new ChangeDetailModule_ProvideChangeDetailModelFactory(module, modelProvider);
  }

  public static ChangeDetailContract.Model provideChangeDetailModel(ChangeDetailModule instance,
      ChangeDetailModel model) {
    // If the module method returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNull(instance.provideChangeDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
