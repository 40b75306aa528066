/*
 * Fills a LinkageMonthReportAddActivity with its presenter and an AdapterSearchSelect.
 * injectMembers asks each of the two stored Providers for a value. It routes the presenter through
 * the base activity's injector and assigns the adapter through the static setter below, which
 * callers may also use directly.
 */
package com.zenvevel.engin.linkage.mvp.ui.activity;

import com.zenvevel.engin.linkage.mvp.presenter.LinkageMonthReportAddPresenter;
import com.zenvevel.engin.linkage.mvp.ui.adapter.AdapterSearchSelect;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkageMonthReportAddActivity_MembersInjector implements MembersInjector<LinkageMonthReportAddActivity> {
  private final Provider<LinkageMonthReportAddPresenter> mPresenterProvider;

  private final Provider<AdapterSearchSelect> adapterSearchSelectProvider;

  public LinkageMonthReportAddActivity_MembersInjector(
      Provider<LinkageMonthReportAddPresenter> mPresenterProvider,
      Provider<AdapterSearchSelect> adapterSearchSelectProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterSearchSelectProvider = adapterSearchSelectProvider;
  }

  public static MembersInjector<LinkageMonthReportAddActivity> create(
      Provider<LinkageMonthReportAddPresenter> mPresenterProvider,
      Provider<AdapterSearchSelect> adapterSearchSelectProvider) {
    return new LinkageMonthReportAddActivity_MembersInjector(mPresenterProvider, adapterSearchSelectProvider);
  }

  // Order matters only on failure: a throwing presenter Provider leaves adapterSearchSelect unset.
  @Override
  public void injectMembers(LinkageMonthReportAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterSearchSelect(instance, adapterSearchSelectProvider.get());
  }

  public static void injectAdapterSearchSelect(LinkageMonthReportAddActivity instance,
      AdapterSearchSelect adapterSearchSelect) {
    // The field is assigned directly, so it cannot be made private, and a null instance throws a
    // NullPointerException here.
    instance.adapterSearchSelect = adapterSearchSelect;
  }
}
