/*
 * Passes a RectificatuionNoticeReplyPresenter from its provider to an existing
 * RectificatuionNoticeReplyActivity by calling BaseActivity_MembersInjector.injectMPresenter, so
 * the presenter is set after the activity object already exists.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.projectmanage.mvp.presenter.RectificatuionNoticeReplyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RectificatuionNoticeReplyActivity_MembersInjector implements MembersInjector<RectificatuionNoticeReplyActivity> {
  private final Provider<RectificatuionNoticeReplyPresenter> mPresenterProvider;

  public RectificatuionNoticeReplyActivity_MembersInjector(
      Provider<RectificatuionNoticeReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RectificatuionNoticeReplyActivity> create(
      Provider<RectificatuionNoticeReplyPresenter> mPresenterProvider) {
    return new RectificatuionNoticeReplyActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Reads the provider anew on each call, so injecting the same activity twice passes whatever the
   * provider yields the second time.
   */
  @Override
  public void injectMembers(RectificatuionNoticeReplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
