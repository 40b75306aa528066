/*
 * Supplies AdapterFileList instances by calling fileAdapter() on the ApplyDetailModule given at
 * creation. get() and the static fileAdapter helper share that single path.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final ApplyDetailModule module;

  public ApplyDetailModule_FileAdapterFactory(ApplyDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    return fileAdapter(module);
  }

  public static ApplyDetailModule_FileAdapterFactory create(ApplyDetailModule module) {
    return new ApplyDetailModule_FileAdapterFactory(module);
  }

  public static AdapterFileList fileAdapter(ApplyDetailModule instance) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // instead of passing null on to the caller.
    return Preconditions.checkNotNull(instance.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
