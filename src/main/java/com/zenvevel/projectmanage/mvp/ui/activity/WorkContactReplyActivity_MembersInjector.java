/*
 * Supplies a WorkContactReplyActivity with its presenter, taken from a javax.inject provider when
 * Dagger injects the activity; no other field is set here.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.projectmanage.mvp.presenter.WorkContactReplyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkContactReplyActivity_MembersInjector implements MembersInjector<WorkContactReplyActivity> {
  private final Provider<WorkContactReplyPresenter> mPresenterProvider;

  public WorkContactReplyActivity_MembersInjector(
      Provider<WorkContactReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkContactReplyActivity> create(
      Provider<WorkContactReplyPresenter> mPresenterProvider) {
    return new WorkContactReplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkContactReplyActivity instance) {
    // The presenter is fetched on every call and passed on unchecked to the base activity's static
    // injector, which decides where it is stored.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
