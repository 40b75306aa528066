/*
 * Supplies a ProgramApprovalAddActivity with its presenter, fetched from the provider held since
 * construction and passed to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.ProgramApprovalAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramApprovalAddActivity_MembersInjector implements MembersInjector<ProgramApprovalAddActivity> {
  private final Provider<ProgramApprovalAddPresenter> mPresenterProvider;

  public ProgramApprovalAddActivity_MembersInjector(
      Provider<ProgramApprovalAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProgramApprovalAddActivity> create(
      Provider<ProgramApprovalAddPresenter> mPresenterProvider) {
    return new ProgramApprovalAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgramApprovalAddActivity instance) {
    // The provider is called once per injection, so repeated calls may assign different
    // presenters, depending on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
