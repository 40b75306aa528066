/*
 * Gives a LinkageApprovalActivity its presenter. The Provider stored at construction is asked for
 * a LinkageApprovalPresenter each time injectMembers runs, and the value is handed to the base
 * activity's static setter for the presenter field.
 */
package com.zenvevel.engin.linkage.mvp.ui.activity;

import com.zenvevel.engin.linkage.mvp.presenter.LinkageApprovalPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkageApprovalActivity_MembersInjector implements MembersInjector<LinkageApprovalActivity> {
  private final Provider<LinkageApprovalPresenter> mPresenterProvider;

  public LinkageApprovalActivity_MembersInjector(
      Provider<LinkageApprovalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkageApprovalActivity> create(
      Provider<LinkageApprovalPresenter> mPresenterProvider) {
    return new LinkageApprovalActivity_MembersInjector(mPresenterProvider);
  }

  // Nothing beyond the presenter is filled by this injector, and the presenter goes only through
  // the base activity's injector.
  @Override
  public void injectMembers(LinkageApprovalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
