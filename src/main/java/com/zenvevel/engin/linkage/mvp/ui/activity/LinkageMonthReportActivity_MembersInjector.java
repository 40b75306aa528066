/*
 * Fills a LinkageMonthReportActivity with its presenter and an AdapterLinkageMonthReport. Two
 * Providers are held from construction, and injectMembers reads each once per call. The presenter
 * goes to the base activity's injector, and the adapter is written straight into the activity's
 * field by the static setter below.
 */
package com.zenvevel.engin.linkage.mvp.ui.activity;

import com.zenvevel.engin.linkage.mvp.presenter.LinkageMonthReportPresenter;
import com.zenvevel.engin.linkage.mvp.ui.adapter.AdapterLinkageMonthReport;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkageMonthReportActivity_MembersInjector implements MembersInjector<LinkageMonthReportActivity> {
  private final Provider<LinkageMonthReportPresenter> mPresenterProvider;

  private final Provider<AdapterLinkageMonthReport> adapterLinkageMonthReportProvider;

  public LinkageMonthReportActivity_MembersInjector(
      Provider<LinkageMonthReportPresenter> mPresenterProvider,
      Provider<AdapterLinkageMonthReport> adapterLinkageMonthReportProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterLinkageMonthReportProvider = adapterLinkageMonthReportProvider;
  }

  public static MembersInjector<LinkageMonthReportActivity> create(
      Provider<LinkageMonthReportPresenter> mPresenterProvider,
      Provider<AdapterLinkageMonthReport> adapterLinkageMonthReportProvider) {
    return new LinkageMonthReportActivity_MembersInjector(mPresenterProvider, adapterLinkageMonthReportProvider);
  }

  // The presenter is set before the adapter, so if the presenter Provider throws, the adapter
  // field is left untouched.
  @Override
  public void injectMembers(LinkageMonthReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterLinkageMonthReport(instance, adapterLinkageMonthReportProvider.get());
  }

  public static void injectAdapterLinkageMonthReport(LinkageMonthReportActivity instance,
      AdapterLinkageMonthReport adapterLinkageMonthReport) {
    // This is a direct field write, so the adapter field must be visible to this package, and the
    // setter can also be used alone without a Provider.
    instance.adapterLinkageMonthReport = adapterLinkageMonthReport;
  }
}
