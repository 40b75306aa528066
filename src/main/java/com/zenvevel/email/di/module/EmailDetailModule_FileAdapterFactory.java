/*
 * Supplies an AdapterFileList to Dagger's graph. Each get() asks the held EmailDetailModule for
 * one and refuses a null result.
 */
package com.zenvevel.email.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final EmailDetailModule module;

  public EmailDetailModule_FileAdapterFactory(EmailDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterFileList get() {
    // No result is cached here, so every get() reaches the module's fileAdapter() again.
    return fileAdapter(module);
  }

  public static EmailDetailModule_FileAdapterFactory create(EmailDetailModule module) {
    return new EmailDetailModule_FileAdapterFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the message below if the module
   * returns null.
   */
  public static AdapterFileList fileAdapter(EmailDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
