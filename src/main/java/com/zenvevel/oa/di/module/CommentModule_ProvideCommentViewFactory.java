/*
 * Returns the CommentContract.View held out by CommentModule, checking it for null, through both
 * get() and the static provideCommentView.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.CommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_ProvideCommentViewFactory implements Factory<CommentContract.View> {
  private final CommentModule module;

  public CommentModule_ProvideCommentViewFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public CommentContract.View get() {
    return provideCommentView(module);
  }

  public static CommentModule_ProvideCommentViewFactory create(CommentModule module) {
    return new CommentModule_ProvideCommentViewFactory(module);
  }

  public static CommentContract.View provideCommentView(CommentModule instance) {
    // The check throws a NullPointerException with the message if the module's provideCommentView
    // answers null.
    return Preconditions.checkNotNull(instance.provideCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
