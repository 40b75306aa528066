/*
 * Provides the ItemBimScheduleFragmentContract.View to Dagger from ItemBimScheduleFragmentModule.
 * The factory holds only the module, and get forwards it to the static helper, which calls
 * provideItemBimScheduleFragmentView and refuses a null result.
 */
package com.zenvevel.bim.di.module;

import com.zenvevel.bim.mvp.contract.ItemBimScheduleFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemBimScheduleFragmentModule_ProvideItemBimScheduleFragmentViewFactory implements Factory<ItemBimScheduleFragmentContract.View> {
  private final ItemBimScheduleFragmentModule module;

  public ItemBimScheduleFragmentModule_ProvideItemBimScheduleFragmentViewFactory(ItemBimScheduleFragmentModule module) {
    this.module = module;
  }

  @Override
  public ItemBimScheduleFragmentContract.View get() {
    return provideItemBimScheduleFragmentView(module);
  }

  public static ItemBimScheduleFragmentModule_ProvideItemBimScheduleFragmentViewFactory create(
      ItemBimScheduleFragmentModule module) {
    return new ItemBimScheduleFragmentModule_ProvideItemBimScheduleFragmentViewFactory(module);
  }

  public static ItemBimScheduleFragmentContract.View provideItemBimScheduleFragmentView(ItemBimScheduleFragmentModule instance) {
    // The view comes entirely from the module, so each get returns whatever the module hands back
    // at that moment; a null view throws.
    return Preconditions.checkNotNull(instance.provideItemBimScheduleFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
