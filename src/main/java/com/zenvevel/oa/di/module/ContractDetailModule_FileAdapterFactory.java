/*
 * Provides AdapterFileList instances to Dagger from ContractDetailModule.fileAdapter(), with a
 * null result turned into an immediate failure.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final ContractDetailModule module;

  public ContractDetailModule_FileAdapterFactory(ContractDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    // No value is kept between calls; each get() asks the module again.
    return fileAdapter(module);
  }

  public static ContractDetailModule_FileAdapterFactory create(ContractDetailModule module) {
    return new ContractDetailModule_FileAdapterFactory(module);
  }

  /**
   * Static entry point usable without a factory; checkNotNull throws NullPointerException with the
   * message below on a null adapter.
   */
  public static AdapterFileList fileAdapter(ContractDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
