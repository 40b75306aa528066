/*
 * Fills a LabourDetailActivity's presenter and adapter from two Providers held since construction:
 * injectMembers sets the LabourDetailPresenter through the base activity's injector, then the
 * AdapterLabourDetail through injectMAdapter.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.LabourDetailPresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterLabourDetail;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabourDetailActivity_MembersInjector implements MembersInjector<LabourDetailActivity> {
  private final Provider<LabourDetailPresenter> mPresenterProvider;

  /**
   * Read only inside injectMembers, once per call.
   */
  private final Provider<AdapterLabourDetail> mAdapterProvider;

  public LabourDetailActivity_MembersInjector(Provider<LabourDetailPresenter> mPresenterProvider,
      Provider<AdapterLabourDetail> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LabourDetailActivity> create(
      Provider<LabourDetailPresenter> mPresenterProvider,
      Provider<AdapterLabourDetail> mAdapterProvider) {
    return new LabourDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(LabourDetailActivity instance) {
    // The presenter is set before the adapter, so if the presenter step throws, the adapter is
    // never set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so it can set the field without an injector; it writes mAdapter directly, and a null
   * instance throws NullPointerException.
   */
  public static void injectMAdapter(LabourDetailActivity instance,
      AdapterLabourDetail mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
