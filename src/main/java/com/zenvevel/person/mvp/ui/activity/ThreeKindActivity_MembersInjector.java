/*
 * Sets the injectable fields of a ThreeKindActivity. injectMembers takes a presenter and two
 * adapters from the providers passed in at construction and assigns them to the activity in a
 * fixed order.
 */
package com.zenvevel.person.mvp.ui.activity;

import com.zenvevel.person.mvp.presenter.ThreeKindPresenter;
import com.zenvevel.person.mvp.ui.adapter.AdapterThreeKind;
import com.zenvevel.person.mvp.ui.adapter.AdapterThreeSearch;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreeKindActivity_MembersInjector implements MembersInjector<ThreeKindActivity> {
  private final Provider<ThreeKindPresenter> mPresenterProvider;

  private final Provider<AdapterThreeKind> adapterThreeKindProvider;

  private final Provider<AdapterThreeSearch> adapterThreeSearchProvider;

  public ThreeKindActivity_MembersInjector(Provider<ThreeKindPresenter> mPresenterProvider,
      Provider<AdapterThreeKind> adapterThreeKindProvider,
      Provider<AdapterThreeSearch> adapterThreeSearchProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterThreeKindProvider = adapterThreeKindProvider;
    this.adapterThreeSearchProvider = adapterThreeSearchProvider;
  }

  /**
   * Static entry point that wraps the three providers in a new injector; it does the same as
   * calling the constructor.
   */
  public static MembersInjector<ThreeKindActivity> create(
      Provider<ThreeKindPresenter> mPresenterProvider,
      Provider<AdapterThreeKind> adapterThreeKindProvider,
      Provider<AdapterThreeSearch> adapterThreeSearchProvider) {
    return new ThreeKindActivity_MembersInjector(mPresenterProvider, adapterThreeKindProvider, adapterThreeSearchProvider);
  }

  @Override
  public void injectMembers(ThreeKindActivity instance) {
    // The order is presenter, then the kind adapter, then the search adapter. Each get() is called
    // right before its assignment, so if one provider throws, the fields after it stay unassigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterThreeKind(instance, adapterThreeKindProvider.get());
    injectAdapterThreeSearch(instance, adapterThreeSearchProvider.get());
  }

  public static void injectAdapterThreeKind(ThreeKindActivity instance,
      AdapterThreeKind adapterThreeKind) {
    instance.adapterThreeKind = adapterThreeKind;
  }

  /**
   * Direct field write with no null check, so a null passed in is stored as is.
   */
  public static void injectAdapterThreeSearch(ThreeKindActivity instance,
      AdapterThreeSearch adapterThreeSearch) {
    instance.adapterThreeSearch = adapterThreeSearch;
  }
}
