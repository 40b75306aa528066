/*
 * Builds the CommentContract.Model that other code depends on. get() obtains a CommentModel from
 * the stored provider and passes it through CommentModule.provideCommentModel, then rejects a null
 * result. The static method performs the same step for a caller that already has both objects.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.CommentContract;
import com.zenvevel.oa.mvp.model.CommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvideCommentModelFactory implements Factory<CommentContract.Model> {
  private final CommentModule module;

  private final Provider<CommentModel> modelProvider;

  public CommentModule_ProvideCommentModelFactory(CommentModule module,
      Provider<CommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentContract.Model get() {
    // The model is fetched from its provider before the module is called, so an exception thrown
    // by that provider stops the call here.
    return provideCommentModel(module, modelProvider.get());
  }

  public static CommentModule_ProvideCommentModelFactory create(CommentModule module,
      Provider<CommentModel> modelProvider) {
    return new CommentModule_ProvideCommentModelFactory(module, modelProvider);
  }

  public static CommentContract.Model provideCommentModel(CommentModule instance,
      CommentModel model) {
    return Preconditions.checkNotNull(instance.provideCommentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
