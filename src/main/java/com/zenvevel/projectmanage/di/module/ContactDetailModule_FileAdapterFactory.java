/*
 * Supplies the AdapterFileList binding from ContactDetailModule.fileAdapter, checked for null on
 * every request.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * DocumentDetailModule_FileAdapterFactory yields the same type; each factory reads only its own
 * module.
 */
public final class ContactDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final ContactDetailModule module;

  public ContactDetailModule_FileAdapterFactory(ContactDetailModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again; this class keeps no instance.
   */
  @Override
  public AdapterFileList get() {
    return fileAdapter(module);
  }

  public static ContactDetailModule_FileAdapterFactory create(ContactDetailModule module) {
    return new ContactDetailModule_FileAdapterFactory(module);
  }

  public static AdapterFileList fileAdapter(ContactDetailModule module) {
    return Preconditions.checkNotNull(module.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
