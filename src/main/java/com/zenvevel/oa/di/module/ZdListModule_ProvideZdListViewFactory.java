/*
 * Supplies the ZdListContract.View binding. Both get() and the static provideZdListView end in the
 * module's provideZdListView, which takes no arguments.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ZdListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZdListModule_ProvideZdListViewFactory implements Factory<ZdListContract.View> {
  private final ZdListModule module;

  public ZdListModule_ProvideZdListViewFactory(ZdListModule module) {
    this.module = module;
  }

  @Override
  public ZdListContract.View get() {
    return provideZdListView(module);
  }

  public static ZdListModule_ProvideZdListViewFactory create(ZdListModule module) {
    return new ZdListModule_ProvideZdListViewFactory(module);
  }

  public static ZdListContract.View provideZdListView(ZdListModule instance) {
    // A null result from the module is rejected here with a NullPointerException carrying this
    // message, so get() only returns a non-null view.
    return Preconditions.checkNotNull(instance.provideZdListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
