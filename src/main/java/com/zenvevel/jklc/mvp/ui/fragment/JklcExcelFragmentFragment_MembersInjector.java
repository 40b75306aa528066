/*
 * Injects two dependencies into a JklcExcelFragmentFragment. The presenter is passed to the base
 * fragment injector, and the AdapterExcel is written straight into the fragment's mAdapter field.
 * Both Providers are fixed at construction, and each is read once per injectMembers call.
 */
package com.zenvevel.jklc.mvp.ui.fragment;

import com.zenvevel.jklc.mvp.presenter.JklcExcelFragmentPresenter;
import com.zenvevel.jklc.mvp.ui.adapter.AdapterExcel;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JklcExcelFragmentFragment_MembersInjector implements MembersInjector<JklcExcelFragmentFragment> {
  private final Provider<JklcExcelFragmentPresenter> mPresenterProvider;

  private final Provider<AdapterExcel> mAdapterProvider;

  public JklcExcelFragmentFragment_MembersInjector(Provider<JklcExcelFragmentPresenter> mPresenterProvider, Provider<AdapterExcel> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<JklcExcelFragmentFragment> create(Provider<JklcExcelFragmentPresenter> mPresenterProvider, Provider<AdapterExcel> mAdapterProvider) {
    return new JklcExcelFragmentFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(JklcExcelFragmentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The presenter is set before the adapter, so an exception from the presenter provider leaves
    // mAdapter unassigned.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This method is static, so a caller can set the adapter without a provider. It assigns the
   * field directly, so mAdapter must stay visible to this package, and a null argument is stored
   * unchanged.
   */
  public static void injectMAdapter(JklcExcelFragmentFragment instance, AdapterExcel mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
