/*
 * Gives Dagger an AdapterFileList by asking IllnessDetailModule for one on each get() and failing
 * fast if it returns null.
 */
package com.zenvevel.laborunion.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IllnessDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final IllnessDetailModule module;

  public IllnessDetailModule_FileAdapterFactory(IllnessDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    // Delegates to the static helper, so the injection path and direct callers share one null
    // check.
    return fileAdapter(module);
  }

  public static IllnessDetailModule_FileAdapterFactory create(IllnessDetailModule module) {
    return new IllnessDetailModule_FileAdapterFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException carrying the message below if
   * fileAdapter() returns null.
   */
  public static AdapterFileList fileAdapter(IllnessDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
