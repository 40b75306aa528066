/*
 * Supplies the AdapterFileList binding from DocumentDetailModule.fileAdapter, rejecting a null
 * result.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.common.base.AdapterFileList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ContactDetailModule_FileAdapterFactory yields the same type; each factory reads only the module
 * it was built with.
 */
public final class DocumentDetailModule_FileAdapterFactory implements Factory<AdapterFileList> {
  private final DocumentDetailModule module;

  public DocumentDetailModule_FileAdapterFactory(DocumentDetailModule module) {
    this.module = module;
  }

  /**
   * Calls the module again every time; nothing is kept here.
   */
  @Override
  public AdapterFileList get() {
    return fileAdapter(module);
  }

  public static DocumentDetailModule_FileAdapterFactory create(DocumentDetailModule module) {
    return new DocumentDetailModule_FileAdapterFactory(module);
  }

  public static AdapterFileList fileAdapter(DocumentDetailModule module) {
    return Preconditions.checkNotNull(module.fileAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
