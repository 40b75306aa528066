/*
 * Supplies Dagger with an AdapterFileList drawn from DifficultWorkDetailModule.fileAdapter(). Both
 * get() and the static helper pass through the same null check, so a missing adapter fails at
 * injection time.
 */
package com.zenvevel.laborunion.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DifficultWorkDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final DifficultWorkDetailModule module;

  public DifficultWorkDetailModule_FileAdapterFactory(DifficultWorkDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    // Nothing is stored between calls, so the module method runs on every get().
    return fileAdapter(module);
  }

  public static DifficultWorkDetailModule_FileAdapterFactory create(
      DifficultWorkDetailModule module) {
    return new DifficultWorkDetailModule_FileAdapterFactory(module);
  }

  /**
   * A null from the module makes checkNotNull throw NullPointerException with the message below.
   */
  public static AdapterFileList fileAdapter(DifficultWorkDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
