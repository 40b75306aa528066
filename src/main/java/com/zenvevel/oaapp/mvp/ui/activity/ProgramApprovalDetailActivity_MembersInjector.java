/*
 * Supplies a ProgramApprovalDetailActivity with its presenter only, taken from the provider stored
 * at construction and handed to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.ProgramApprovalDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramApprovalDetailActivity_MembersInjector implements MembersInjector<ProgramApprovalDetailActivity> {
  private final Provider<ProgramApprovalDetailPresenter> mPresenterProvider;

  public ProgramApprovalDetailActivity_MembersInjector(
      Provider<ProgramApprovalDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProgramApprovalDetailActivity> create(
      Provider<ProgramApprovalDetailPresenter> mPresenterProvider) {
    return new ProgramApprovalDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgramApprovalDetailActivity instance) {
    // The whole injection is this one delegated call. The provider is queried again every time
    // injectMembers runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
