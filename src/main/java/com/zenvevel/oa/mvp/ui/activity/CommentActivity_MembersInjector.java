/*
 * Fills a CommentActivity's two dependencies from two Providers: injectMembers sets the presenter
 * through the base activity's injector, then the comment adapter through injectMAdapter.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.CommentPresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterZdDetailComment;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<CommentPresenter> mPresenterProvider;

  private final Provider<AdapterZdDetailComment> mAdapterProvider;

  public CommentActivity_MembersInjector(Provider<CommentPresenter> mPresenterProvider,
      Provider<AdapterZdDetailComment> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<CommentPresenter> mPresenterProvider,
      Provider<AdapterZdDetailComment> mAdapterProvider) {
    return new CommentActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // The presenter goes in first and the adapter second, and each provider is asked once per
    // call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mAdapter must be visible within this package; a null instance
   * raises NullPointerException, while a null adapter is stored unchanged.
   */
  public static void injectMAdapter(CommentActivity instance,
      AdapterZdDetailComment mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
