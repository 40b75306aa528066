/*
 * Fills the injectable members of a SprayRankFragment from two Dagger providers, one for the
 * presenter and one for the spray-rank adapter. The component gets an instance through create and
 * then calls injectMembers on each fragment. Each call takes one value from each provider. The
 * presenter goes to the shared base-fragment injector and the adapter is written straight into the
 * fragment.
 */
package com.zenvevel.ring.mvp.ui.fragment;

import com.zenvevel.ring.mvp.presenter.SprayRankPresenter;
import com.zenvevel.ring.mvp.ui.adapter.AdapterSprayRank;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SprayRankFragment_MembersInjector implements MembersInjector<SprayRankFragment> {
  private final Provider<SprayRankPresenter> mPresenterProvider;

  private final Provider<AdapterSprayRank> adapterSprayRankProvider;

  public SprayRankFragment_MembersInjector(Provider<SprayRankPresenter> mPresenterProvider,
      Provider<AdapterSprayRank> adapterSprayRankProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterSprayRankProvider = adapterSprayRankProvider;
  }

  public static MembersInjector<SprayRankFragment> create(
      Provider<SprayRankPresenter> mPresenterProvider,
      Provider<AdapterSprayRank> adapterSprayRankProvider) {
    return new SprayRankFragment_MembersInjector(mPresenterProvider, adapterSprayRankProvider);
  }

  @Override
  public void injectMembers(SprayRankFragment instance) {
    // The presenter is set before the adapter, and each call asks the providers again, so two
    // fragments get whatever those providers hand out per request.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterSprayRank(instance, adapterSprayRankProvider.get());
  }

  /**
   * The field is assigned directly, so adapterSprayRank on SprayRankFragment must stay visible to
   * this package; making it private breaks this line.
   */
  public static void injectAdapterSprayRank(SprayRankFragment instance,
      AdapterSprayRank adapterSprayRank) {
    instance.adapterSprayRank = adapterSprayRank;
  }
}
