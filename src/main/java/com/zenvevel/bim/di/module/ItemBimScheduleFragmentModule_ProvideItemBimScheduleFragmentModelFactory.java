/*
 * Builds the ItemBimScheduleFragmentContract.Model for Dagger from two inputs held since
 * construction: the module and a provider of the concrete ItemBimScheduleFragmentModel. get first
 * pulls a model from the provider, then hands it through the static helper to the module's
 * provideItemBimScheduleFragmentModel, so the module decides which object is exposed under the
 * contract type.
 */
package com.zenvevel.bim.di.module;

import com.zenvevel.bim.mvp.contract.ItemBimScheduleFragmentContract;
import com.zenvevel.bim.mvp.model.ItemBimScheduleFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemBimScheduleFragmentModule_ProvideItemBimScheduleFragmentModelFactory implements Factory<ItemBimScheduleFragmentContract.Model> {
  private final ItemBimScheduleFragmentModule module;

  private final Provider<ItemBimScheduleFragmentModel> modelProvider;

  public ItemBimScheduleFragmentModule_ProvideItemBimScheduleFragmentModelFactory(ItemBimScheduleFragmentModule module, Provider<ItemBimScheduleFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ItemBimScheduleFragmentContract.Model get() {
    // The concrete model is fetched before the module runs, so a failure in that provider stops
    // the call before the module is reached.
    return provideItemBimScheduleFragmentModel(module, modelProvider.get());
  }

  public static ItemBimScheduleFragmentModule_ProvideItemBimScheduleFragmentModelFactory create(ItemBimScheduleFragmentModule module, Provider<ItemBimScheduleFragmentModel> modelProvider) {
    return new ItemBimScheduleFragmentModule_ProvideItemBimScheduleFragmentModelFactory(module, modelProvider);
  }

  public static ItemBimScheduleFragmentContract.Model provideItemBimScheduleFragmentModel(ItemBimScheduleFragmentModule instance, ItemBimScheduleFragmentModel model) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideItemBimScheduleFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
