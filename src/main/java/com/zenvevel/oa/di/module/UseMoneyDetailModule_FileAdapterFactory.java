/*
 * Supplies Dagger with an AdapterFileList from UseMoneyDetailModule.fileAdapter() each time get()
 * is called, rejecting null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseMoneyDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final UseMoneyDetailModule module;

  public UseMoneyDetailModule_FileAdapterFactory(UseMoneyDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    // Goes through the static helper so the null check is the same for every caller.
    return fileAdapter(module);
  }

  public static UseMoneyDetailModule_FileAdapterFactory create(UseMoneyDetailModule module) {
    return new UseMoneyDetailModule_FileAdapterFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the message below when fileAdapter() returns
   * null, so null is not injected.
   */
  public static AdapterFileList fileAdapter(UseMoneyDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
