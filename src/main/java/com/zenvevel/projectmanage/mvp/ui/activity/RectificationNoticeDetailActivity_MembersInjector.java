/*
 * Fills an existing RectificationNoticeDetailActivity with a RectificationNoticeDetailPresenter,
 * passed to BaseActivity_MembersInjector.injectMPresenter, and two AdapterFileList fields,
 * adapterFileList and adapterFileListReview, both fed from the single adapterFileListProvider.
 * injectMembers sets the presenter first, then the two adapters in that order.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.projectmanage.mvp.presenter.RectificationNoticeDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RectificationNoticeDetailActivity_MembersInjector implements MembersInjector<RectificationNoticeDetailActivity> {
  private final Provider<RectificationNoticeDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public RectificationNoticeDetailActivity_MembersInjector(
      Provider<RectificationNoticeDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<RectificationNoticeDetailActivity> create(
      Provider<RectificationNoticeDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new RectificationNoticeDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  @Override
  public void injectMembers(RectificationNoticeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The provider is asked separately for each adapter field. Whether the two fields end up
    // holding one shared adapter or two distinct ones depends on how that provider is bound.
    injectAdapterFileList(instance, adapterFileListProvider.get());
    injectAdapterFileListReview(instance, adapterFileListProvider.get());
  }

  /**
   * Writes the field directly, so adapterFileList must stay visible within this package. A null
   * adapter is stored without a check.
   */
  public static void injectAdapterFileList(RectificationNoticeDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }

  /**
   * Like injectAdapterFileList, this is a direct write, so adapterFileListReview must stay visible
   * within this package.
   */
  public static void injectAdapterFileListReview(RectificationNoticeDetailActivity instance,
      AdapterFileList adapterFileListReview) {
    instance.adapterFileListReview = adapterFileListReview;
  }
}
