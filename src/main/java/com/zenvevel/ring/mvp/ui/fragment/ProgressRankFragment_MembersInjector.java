/*
 * Fills a ProgressRankFragment's presenter and adapterProgressRank field for Dagger. injectMembers
 * reads each of the two stored providers once, writing the presenter through the base-fragment
 * injector and the adapter through injectAdapterProgressRank.
 */
package com.zenvevel.ring.mvp.ui.fragment;

import com.zenvevel.ring.mvp.presenter.ProgressRankPresenter;
import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressRank;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressRankFragment_MembersInjector implements MembersInjector<ProgressRankFragment> {
  private final Provider<ProgressRankPresenter> mPresenterProvider;

  private final Provider<AdapterProgressRank> adapterProgressRankProvider;

  /**
   * The providers are stored, not called, so no presenter or adapter exists until injectMembers
   * runs.
   */
  public ProgressRankFragment_MembersInjector(Provider<ProgressRankPresenter> mPresenterProvider,
      Provider<AdapterProgressRank> adapterProgressRankProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProgressRankProvider = adapterProgressRankProvider;
  }

  public static MembersInjector<ProgressRankFragment> create(
      Provider<ProgressRankPresenter> mPresenterProvider,
      Provider<AdapterProgressRank> adapterProgressRankProvider) {
    return new ProgressRankFragment_MembersInjector(mPresenterProvider, adapterProgressRankProvider);
  }

  /**
   * The presenter is set before the adapter. Repeating the call replaces both with what the
   * providers return at that time.
   */
  @Override
  public void injectMembers(ProgressRankFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterProgressRank(instance, adapterProgressRankProvider.get());
  }

  /**
   * Writes adapterProgressRank directly, so that field must stay visible to this package. Can be
   * called alone to set only that field.
   */
  public static void injectAdapterProgressRank(ProgressRankFragment instance,
      AdapterProgressRank adapterProgressRank) {
    instance.adapterProgressRank = adapterProgressRank;
  }
}
