/*
 * Injects a JklcExcelFragment with a JklcExcelPresenter and an AdapterExcel taken from providers:
 * the presenter goes through the base fragment's injector, then injectMAdapter writes the adapter
 * into the fragment's mAdapter field.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment;

import com.zenvevel.projectmanage.mvp.presenter.JklcExcelPresenter;
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterExcel;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JklcExcelFragment_MembersInjector implements MembersInjector<JklcExcelFragment> {
  private final Provider<JklcExcelPresenter> mPresenterProvider;

  private final Provider<AdapterExcel> mAdapterProvider;

  public JklcExcelFragment_MembersInjector(
      Provider<JklcExcelPresenter> mPresenterProvider, Provider<AdapterExcel> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<JklcExcelFragment> create(
      Provider<JklcExcelPresenter> mPresenterProvider, Provider<AdapterExcel> mAdapterProvider) {
    return new JklcExcelFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(JklcExcelFragment instance) {
    // Both providers are asked on every call, presenter before adapter; repeat injection passes
    // whatever they return at that time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Direct field write; the previous adapter is replaced and null is stored as given.
   */
  public static void injectMAdapter(JklcExcelFragment instance, AdapterExcel mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
