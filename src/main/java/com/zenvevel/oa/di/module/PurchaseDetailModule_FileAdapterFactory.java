/*
 * Lets Dagger obtain an AdapterFileList from PurchaseDetailModule. get() forwards to the static
 * fileAdapter helper, which enforces a non-null result.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final PurchaseDetailModule module;

  public PurchaseDetailModule_FileAdapterFactory(PurchaseDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    // The module method runs on every call, since this factory caches nothing.
    return fileAdapter(module);
  }

  public static PurchaseDetailModule_FileAdapterFactory create(PurchaseDetailModule module) {
    return new PurchaseDetailModule_FileAdapterFactory(module);
  }

  /**
   * If the module hands back null, checkNotNull throws NullPointerException with the text below.
   */
  public static AdapterFileList fileAdapter(PurchaseDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
