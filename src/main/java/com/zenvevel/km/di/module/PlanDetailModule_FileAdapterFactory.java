/*
 * Hands Dagger an AdapterFileList by calling fileAdapter() on the stored PlanDetailModule each
 * time get() runs, rejecting null.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  /**
   * The module instance passed in at construction; get() and the static helper use only this
   * object.
   */
  private final PlanDetailModule module;

  public PlanDetailModule_FileAdapterFactory(PlanDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    return fileAdapter(module);
  }

  public static PlanDetailModule_FileAdapterFactory create(PlanDetailModule module) {
    return new PlanDetailModule_FileAdapterFactory(module);
  }

  /**
   * Static so the adapter can be obtained without a factory; a null return makes checkNotNull
   * throw NullPointerException.
   */
  public static AdapterFileList fileAdapter(PlanDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
