/*
 * Gives a LinkageMonthReportDetailActivity its presenter. The stored Provider is asked once per
 * injectMembers call, and the result goes to the base activity's injector, which holds the
 * presenter field.
 */
package com.zenvevel.engin.linkage.mvp.ui.activity;

import com.zenvevel.engin.linkage.mvp.presenter.LinkageMonthReportDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkageMonthReportDetailActivity_MembersInjector implements MembersInjector<LinkageMonthReportDetailActivity> {
  // This is kept for the injector's whole lifetime, so the same injector can be applied to more
  // than one activity instance.
  private final Provider<LinkageMonthReportDetailPresenter> mPresenterProvider;

  public LinkageMonthReportDetailActivity_MembersInjector(
      Provider<LinkageMonthReportDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkageMonthReportDetailActivity> create(
      Provider<LinkageMonthReportDetailPresenter> mPresenterProvider) {
    return new LinkageMonthReportDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LinkageMonthReportDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
