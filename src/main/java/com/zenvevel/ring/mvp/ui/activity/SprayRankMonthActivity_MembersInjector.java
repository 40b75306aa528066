/*
 * Fills a SprayRankMonthActivity's presenter and its adapterMonth field for Dagger. The two
 * providers are kept from construction. injectMembers reads each one once, sets the presenter
 * through the base-activity injector, then sets the adapter through injectAdapterMonth.
 */
package com.zenvevel.ring.mvp.ui.activity;

import com.zenvevel.ring.mvp.presenter.SprayRankMonthPresenter;
import com.zenvevel.ring.mvp.ui.adapter.AdapterSprayRank;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SprayRankMonthActivity_MembersInjector implements MembersInjector<SprayRankMonthActivity> {
  private final Provider<SprayRankMonthPresenter> mPresenterProvider;

  private final Provider<AdapterSprayRank> adapterMonthProvider;

  /**
   * The providers are only stored; no presenter or adapter is created until injectMembers runs.
   */
  public SprayRankMonthActivity_MembersInjector(
      Provider<SprayRankMonthPresenter> mPresenterProvider,
      Provider<AdapterSprayRank> adapterMonthProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterMonthProvider = adapterMonthProvider;
  }

  public static MembersInjector<SprayRankMonthActivity> create(
      Provider<SprayRankMonthPresenter> mPresenterProvider,
      Provider<AdapterSprayRank> adapterMonthProvider) {
    return new SprayRankMonthActivity_MembersInjector(mPresenterProvider, adapterMonthProvider);
  }

  @Override
  public void injectMembers(SprayRankMonthActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterMonth(instance, adapterMonthProvider.get());
  }

  /**
   * Can be called alone to set just adapterMonth. It writes the field directly, so that field must
   * stay visible to this package.
   */
  public static void injectAdapterMonth(SprayRankMonthActivity instance,
      AdapterSprayRank adapterMonth) {
    instance.adapterMonth = adapterMonth;
  }
}
