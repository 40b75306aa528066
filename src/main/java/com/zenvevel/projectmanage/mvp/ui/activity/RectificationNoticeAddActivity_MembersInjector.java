/*
 * Passes a RectificationNoticeAddPresenter from its provider to an existing
 * RectificationNoticeAddActivity by calling BaseActivity_MembersInjector.injectMPresenter, so the
 * presenter is set after the activity object already exists.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.projectmanage.mvp.presenter.RectificationNoticeAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RectificationNoticeAddActivity_MembersInjector implements MembersInjector<RectificationNoticeAddActivity> {
  private final Provider<RectificationNoticeAddPresenter> mPresenterProvider;

  public RectificationNoticeAddActivity_MembersInjector(
      Provider<RectificationNoticeAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RectificationNoticeAddActivity> create(
      Provider<RectificationNoticeAddPresenter> mPresenterProvider) {
    return new RectificationNoticeAddActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Reads the provider anew on each call, so injecting the same activity twice passes whatever the
   * provider yields the second time.
   */
  @Override
  public void injectMembers(RectificationNoticeAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
