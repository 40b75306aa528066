/*
 * Injects a PlanAddRoadbedActivity with its presenter only. The single provider's value is passed
 * to the base activity injector, and no adapter field is set, unlike the bridge and tunnel
 * injectors.
 */
package com.zenvevel.log.mvp.ui.activity;

import com.zenvevel.log.mvp.presenter.PlanAddRoadbedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanAddRoadbedActivity_MembersInjector implements MembersInjector<PlanAddRoadbedActivity> {
  private final Provider<PlanAddRoadbedPresenter> mPresenterProvider;

  public PlanAddRoadbedActivity_MembersInjector(
      Provider<PlanAddRoadbedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanAddRoadbedActivity> create(
      Provider<PlanAddRoadbedPresenter> mPresenterProvider) {
    return new PlanAddRoadbedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanAddRoadbedActivity instance) {
    // The provider is asked on every call, so whether the presenter is new or shared depends on
    // its binding.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
