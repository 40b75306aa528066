/*
 * Provides AdapterFileList to Dagger from CompensateDetailModule. create() builds the factory, and
 * get() routes through the static fileAdapter helper, which checks the module's answer is
 * non-null.
 */
package com.zenvevel.laborunion.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompensateDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final CompensateDetailModule module;

  public CompensateDetailModule_FileAdapterFactory(CompensateDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    // Holds no cached value, so each get() calls the module's fileAdapter() afresh.
    return fileAdapter(module);
  }

  public static CompensateDetailModule_FileAdapterFactory create(CompensateDetailModule module) {
    return new CompensateDetailModule_FileAdapterFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the text below when the module returns null.
   */
  public static AdapterFileList fileAdapter(CompensateDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
