/*
 * Supplies the AdapterDocument binding via DocumentModule.adapter, throwing if the module returns
 * null.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterDocument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentModule_AdapterFactory implements Factory<AdapterDocument> {
  private final DocumentModule module;

  public DocumentModule_AdapterFactory(DocumentModule module) {
    this.module = module;
  }

  /**
   * One module call per get(); no instance is kept.
   */
  @Override
  public AdapterDocument get() {
    return adapter(module);
  }

  public static DocumentModule_AdapterFactory create(DocumentModule module) {
    return new DocumentModule_AdapterFactory(module);
  }

  /**
   * Static for callers holding the module directly; the same null check applies.
   */
  public static AdapterDocument adapter(DocumentModule module) {
    return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
