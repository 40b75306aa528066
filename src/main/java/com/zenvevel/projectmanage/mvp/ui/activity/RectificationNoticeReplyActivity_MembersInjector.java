/*
 * Passes a RectificationNoticeReplyPresenter from its provider to an existing
 * RectificationNoticeReplyActivity by calling BaseActivity_MembersInjector.injectMPresenter, so
 * the presenter is set after the activity object already exists.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.projectmanage.mvp.presenter.RectificationNoticeReplyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RectificationNoticeReplyActivity_MembersInjector implements MembersInjector<RectificationNoticeReplyActivity> {
  private final Provider<RectificationNoticeReplyPresenter> mPresenterProvider;

  public RectificationNoticeReplyActivity_MembersInjector(
      Provider<RectificationNoticeReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RectificationNoticeReplyActivity> create(
      Provider<RectificationNoticeReplyPresenter> mPresenterProvider) {
    return new RectificationNoticeReplyActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is asked once per call and nothing is held back, so each injection uses the
   * provider's current result.
   */
  @Override
  public void injectMembers(RectificationNoticeReplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
