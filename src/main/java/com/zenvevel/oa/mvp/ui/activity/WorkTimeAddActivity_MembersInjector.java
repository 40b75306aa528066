/*
 * Supplies a WorkTimeAddActivity with its presenter. The constructor keeps the presenter provider,
 * and injectMembers asks it for one presenter and hands it to the base activity's injector to
 * assign.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.WorkTimeAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkTimeAddActivity_MembersInjector implements MembersInjector<WorkTimeAddActivity> {
  private final Provider<WorkTimeAddPresenter> mPresenterProvider;

  public WorkTimeAddActivity_MembersInjector(Provider<WorkTimeAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkTimeAddActivity> create(
      Provider<WorkTimeAddPresenter> mPresenterProvider) {
    // Callers receive the MembersInjector interface rather than this class.
    return new WorkTimeAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkTimeAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
