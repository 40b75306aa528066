/*
 * Injects a ZDDetailActivity with three dependencies from three providers: a ZDDetailPresenter, an
 * AdapterFileList and an AdapterZdDetailComment. injectMembers fetches each in turn, gives the
 * presenter to the base activity's injector, then writes the file-list adapter and the comment
 * adapter straight into the activity's fields.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.oa.mvp.presenter.ZDDetailPresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterZdDetailComment;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZDDetailActivity_MembersInjector implements MembersInjector<ZDDetailActivity> {
  private final Provider<ZDDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  private final Provider<AdapterZdDetailComment> commentAdapterProvider;

  public ZDDetailActivity_MembersInjector(Provider<ZDDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider,
      Provider<AdapterZdDetailComment> commentAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
    this.commentAdapterProvider = commentAdapterProvider;
  }

  public static MembersInjector<ZDDetailActivity> create(
      Provider<ZDDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider,
      Provider<AdapterZdDetailComment> commentAdapterProvider) {
    // Arguments pass to the constructor in the same order. Each provider has a distinct type, so a
    // swapped pair fails to compile.
    return new ZDDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider, commentAdapterProvider);
  }

  @Override
  public void injectMembers(ZDDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
    // Set after the file-list adapter, though in this code neither adapter write depends on the
    // other.
    injectCommentAdapter(instance, commentAdapterProvider.get());
  }

  /**
   * Plain assignment with no provider involved, so adapterFileList must be reachable from this
   * package.
   */
  public static void injectAdapterFileList(ZDDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }

  /**
   * Like injectAdapterFileList, this is a plain assignment, so commentAdapter must be reachable
   * from this package.
   */
  public static void injectCommentAdapter(ZDDetailActivity instance,
      AdapterZdDetailComment commentAdapter) {
    instance.commentAdapter = commentAdapter;
  }
}
