/*
 * Supplies the ChangeBook contract Model. get() first takes a concrete ChangeBookModel from its
 * provider, then passes it to the module, which returns the value exposed as the contract type. A
 * null result from the module is rejected.
 */
package com.zenvevel.engin.changemanage.di.module;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeBookContract;
import com.zenvevel.engin.changemanage.mvp.model.ChangeBookModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeBookModule_ProvideChangeBookModelFactory implements Factory<ChangeBookContract.Model> {
  private final ChangeBookModule module;

  private final Provider<ChangeBookModel> modelProvider;

  public ChangeBookModule_ProvideChangeBookModelFactory(ChangeBookModule module,
      Provider<ChangeBookModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeBookContract.Model get() {
    // The concrete model is resolved before the module method runs, and it is resolved again on
    // every get().
    return provideChangeBookModel(module, modelProvider.get());
  }

  public static ChangeBookModule_ProvideChangeBookModelFactory create(ChangeBookModule module,
      Provider<ChangeBookModel> modelProvider) {
    return new ChangeBookModule_ProvideChangeBookModelFactory(module, modelProvider);
  }

  public static ChangeBookContract.Model provideChangeBookModel(ChangeBookModule instance,
      ChangeBookModel model) {
    // The module chooses what to return for the given model. If it returns null, a
    // NullPointerException is thrown instead.
    return Preconditions.checkNotNull(instance.provideChangeBookModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
