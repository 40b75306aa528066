/*
 * Sets TeamMeasureActivity's presenter and its AdapterTeamMeasure. The presenter goes through
 * BaseActivity_MembersInjector.injectMPresenter, and the adapter goes through
 * injectAdapterTeamMeasure. Both providers are kept from construction and read once per
 * injectMembers call.
 */
package com.zenvevel.engin.mvp.ui.activity;

import com.zenvevel.engin.mvp.presenter.TeamMeasurePresenter;
import com.zenvevel.engin.mvp.ui.adapter.AdapterTeamMeasure;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamMeasureActivity_MembersInjector implements MembersInjector<TeamMeasureActivity> {
  private final Provider<TeamMeasurePresenter> mPresenterProvider;

  private final Provider<AdapterTeamMeasure> adapterTeamMeasureProvider;

  public TeamMeasureActivity_MembersInjector(
      Provider<TeamMeasurePresenter> mPresenterProvider,
      Provider<AdapterTeamMeasure> adapterTeamMeasureProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterTeamMeasureProvider = adapterTeamMeasureProvider;
  }

  public static MembersInjector<TeamMeasureActivity> create(
      Provider<TeamMeasurePresenter> mPresenterProvider,
      Provider<AdapterTeamMeasure> adapterTeamMeasureProvider) {
    return new TeamMeasureActivity_MembersInjector(mPresenterProvider, adapterTeamMeasureProvider);
  }

  @Override
  public void injectMembers(TeamMeasureActivity instance) {
    // The order is fixed: the presenter is written first, then the adapter, each from a single
    // provider call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterTeamMeasure(instance, adapterTeamMeasureProvider.get());
  }

  /**
   * Assigns the field directly, so adapterTeamMeasure must remain visible to this package; a later
   * call replaces the adapter already set.
   */
  public static void injectAdapterTeamMeasure(TeamMeasureActivity instance,
      AdapterTeamMeasure adapterTeamMeasure) {
    instance.adapterTeamMeasure = adapterTeamMeasure;
  }
}
