/*
 * Fills a TripWayActivity with a TripWayPresenter and an AdapterTripWayList, each supplied by its
 * own Provider. injectMembers first hands the presenter to the base activity's injector. It then
 * calls injectAdapterTripWayList, which assigns the adapter directly to the activity's
 * adapterTripWayList field. That field is named differently from the mAdapter used by the other
 * adapter injectors.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.TripWayPresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterTripWayList;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripWayActivity_MembersInjector
        implements MembersInjector<TripWayActivity> {
  private final Provider<TripWayPresenter> mPresenterProvider;

  /**
   * The field is named after the activity field it feeds, adapterTripWayList.
   */
  private final Provider<AdapterTripWayList> adapterTripWayListProvider;

  public TripWayActivity_MembersInjector(
      Provider<TripWayPresenter> mPresenterProvider,
      Provider<AdapterTripWayList> adapterTripWayListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterTripWayListProvider = adapterTripWayListProvider;
  }

  public static MembersInjector<TripWayActivity> create(
      Provider<TripWayPresenter> mPresenterProvider,
      Provider<AdapterTripWayList> adapterTripWayListProvider) {
    return new TripWayActivity_MembersInjector(mPresenterProvider, adapterTripWayListProvider);
  }

  @Override
  public void injectMembers(TripWayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterTripWayList(instance, adapterTripWayListProvider.get());
  }

  /**
   * Public and static, so the adapter can be set without building an injector. The field must stay
   * visible within this package for the direct write to compile.
   */
  public static void injectAdapterTripWayList(
      TripWayActivity instance, AdapterTripWayList adapterTripWayList) {
    instance.adapterTripWayList = adapterTripWayList;
  }
}
