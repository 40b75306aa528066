/*
 * Provides the AdapterFileList from ZDDetailModule.fileAdapter(); get() delegates to the static
 * fileAdapter, which performs the module call.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZDDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final ZDDetailModule module;

  public ZDDetailModule_FileAdapterFactory(ZDDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    return fileAdapter(module);
  }

  public static ZDDetailModule_FileAdapterFactory create(ZDDetailModule module) {
    return new ZDDetailModule_FileAdapterFactory(module);
  }

  public static AdapterFileList fileAdapter(ZDDetailModule instance) {
    // A null return fails fast with NullPointerException and this message; nothing is cached, so
    // each request calls the module.
    return Preconditions.checkNotNull(instance.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
