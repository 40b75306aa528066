/*
 * Fills a HomeActivity with two dependencies, its presenter and an AdapterEmailBox. injectMembers
 * asks each provider once. The presenter goes through the base activity's injector, because that
 * field lives on the base type. The adapter is assigned here through the static helper.
 */
package com.zenvevel.email.mvp.ui.activity;

import com.zenvevel.email.mvp.presenter.HomePresenter;
import com.zenvevel.email.mvp.ui.adapter.AdapterEmailBox;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<AdapterEmailBox> adapterEmailBoxProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider,
      Provider<AdapterEmailBox> adapterEmailBoxProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterEmailBoxProvider = adapterEmailBoxProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> mPresenterProvider,
      Provider<AdapterEmailBox> adapterEmailBoxProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider, adapterEmailBoxProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is set. Any code that relies on both being present should only run
    // after injectMembers returns.
    injectAdapterEmailBox(instance, adapterEmailBoxProvider.get());
  }

  /**
   * Assigns the field directly, so adapterEmailBox on HomeActivity must stay visible to this
   * package.
   */
  public static void injectAdapterEmailBox(HomeActivity instance, AdapterEmailBox adapterEmailBox) {
    instance.adapterEmailBox = adapterEmailBox;
  }
}
