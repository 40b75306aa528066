/*
 * Passes a WorkContactListAddPresenter from its provider to an existing WorkContactListAddActivity
 * by calling BaseActivity_MembersInjector.injectMPresenter, once per injection.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.projectmanage.mvp.presenter.WorkContactListAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkContactListAddActivity_MembersInjector implements MembersInjector<WorkContactListAddActivity> {
  private final Provider<WorkContactListAddPresenter> mPresenterProvider;

  public WorkContactListAddActivity_MembersInjector(
      Provider<WorkContactListAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkContactListAddActivity> create(
      Provider<WorkContactListAddPresenter> mPresenterProvider) {
    return new WorkContactListAddActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Reads the provider anew on each call, so injecting the same activity twice passes whatever the
   * provider yields the second time.
   */
  @Override
  public void injectMembers(WorkContactListAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
