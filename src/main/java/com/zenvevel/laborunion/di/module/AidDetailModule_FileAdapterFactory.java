/*
 * Feeds Dagger an AdapterFileList taken from AidDetailModule.fileAdapter(). get() delegates to the
 * static helper, which guards against null.
 */
package com.zenvevel.laborunion.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AidDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final AidDetailModule module;

  public AidDetailModule_FileAdapterFactory(AidDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    // Every call re-invokes the module method, because this class keeps no earlier result.
    return fileAdapter(module);
  }

  public static AidDetailModule_FileAdapterFactory create(AidDetailModule module) {
    return new AidDetailModule_FileAdapterFactory(module);
  }

  /**
   * If fileAdapter() yields null, checkNotNull throws NullPointerException carrying the message
   * below instead of returning it.
   */
  public static AdapterFileList fileAdapter(AidDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
