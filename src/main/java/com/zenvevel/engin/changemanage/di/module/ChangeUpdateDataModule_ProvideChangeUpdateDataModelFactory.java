/*
 * Supplies the object graph with whatever the module picks as the model contract for this screen.
 * get() first asks modelProvider for a concrete ChangeUpdateDataModel and then passes it to the
 * module's provideChangeUpdateDataModel method. The static helper makes that call and checks for
 * null, so calls through the factory and direct calls follow the same rule: a null result throws.
 */
package com.zenvevel.engin.changemanage.di.module;

import com.zenvevel.engin.changemanage.mvp.contract.ChangeUpdateDataContract;
import com.zenvevel.engin.changemanage.mvp.model.ChangeUpdateDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeUpdateDataModule_ProvideChangeUpdateDataModelFactory implements Factory<ChangeUpdateDataContract.Model> {
  private final ChangeUpdateDataModule module;

  private final Provider<ChangeUpdateDataModel> modelProvider;

  public ChangeUpdateDataModule_ProvideChangeUpdateDataModelFactory(ChangeUpdateDataModule module,
      Provider<ChangeUpdateDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeUpdateDataContract.Model get() {
    // modelProvider is asked again on every get(), so whether callers share one model depends on
    // how that provider is scoped.
    return provideChangeUpdateDataModel(module, modelProvider.get());
  }

  public static ChangeUpdateDataModule_ProvideChangeUpdateDataModelFactory create(
      ChangeUpdateDataModule module, Provider<ChangeUpdateDataModel> modelProvider) {
    return new ChangeUpdateDataModule_ProvideChangeUpdateDataModelFactory(module, modelProvider);
  }

  public static ChangeUpdateDataContract.Model provideChangeUpdateDataModel(
      ChangeUpdateDataModule instance, ChangeUpdateDataModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // null never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideChangeUpdateDataModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
