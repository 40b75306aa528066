/*
 * Provides the AdapterZdDetailComment that ZDDetailModule.commentAdapter() returns, wrapped as a
 * Factory so injectors obtain it through get().
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.ui.adapter.AdapterZdDetailComment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZDDetailModule_CommentAdapterFactory implements Factory<AdapterZdDetailComment> {
  private final ZDDetailModule module;

  public ZDDetailModule_CommentAdapterFactory(ZDDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterZdDetailComment get() {
    return commentAdapter(module);
  }

  public static ZDDetailModule_CommentAdapterFactory create(ZDDetailModule module) {
    return new ZDDetailModule_CommentAdapterFactory(module);
  }

  public static AdapterZdDetailComment commentAdapter(ZDDetailModule instance) {
    // Each call reaches the module anew; a null adapter triggers NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(instance.commentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
