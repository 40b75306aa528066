/*
 * Completes a SurroundingWarnActivity by assigning its presenter and list adapter under Dagger's
 * MembersInjector contract. The two providers are stored at construction. injectMembers resolves
 * each one once per call: the presenter goes through the base-activity helper, and the
 * AdapterSurroundingWarn is written to mAdapter.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.SurroundingWarnPresenter;
import com.zenvevel.safe.mvp.ui.adapter.AdapterSurroundingWarn;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurroundingWarnActivity_MembersInjector implements MembersInjector<SurroundingWarnActivity> {
  private final Provider<SurroundingWarnPresenter> mPresenterProvider;

  private final Provider<AdapterSurroundingWarn> mAdapterProvider;

  public SurroundingWarnActivity_MembersInjector(
      Provider<SurroundingWarnPresenter> mPresenterProvider,
      Provider<AdapterSurroundingWarn> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Factory method that only captures the providers. Resolution happens later, in injectMembers.
   */
  public static MembersInjector<SurroundingWarnActivity> create(
      Provider<SurroundingWarnPresenter> mPresenterProvider,
      Provider<AdapterSurroundingWarn> mAdapterProvider) {
    return new SurroundingWarnActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SurroundingWarnActivity instance) {
    // A fresh get() is made on every injection, so reusing this injector for a second activity
    // yields whatever the provider's scope dictates.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Direct field write with no null check.
   */
  public static void injectMAdapter(SurroundingWarnActivity instance,
      AdapterSurroundingWarn mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
