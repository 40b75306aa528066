/*
 * Supplies an AnnouncementDetailActivity with its presenter, taken from the single provider held
 * since construction and passed to BaseActivity_MembersInjector.injectMPresenter when
 * injectMembers runs.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.AnnouncementDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementDetailActivity_MembersInjector implements MembersInjector<AnnouncementDetailActivity> {
  private final Provider<AnnouncementDetailPresenter> mPresenterProvider;

  public AnnouncementDetailActivity_MembersInjector(
      Provider<AnnouncementDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnnouncementDetailActivity> create(
      Provider<AnnouncementDetailPresenter> mPresenterProvider) {
    return new AnnouncementDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnnouncementDetailActivity instance) {
    // The provider is asked on every call and there is no field of its own to set, so this one
    // delegated call is the whole injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
