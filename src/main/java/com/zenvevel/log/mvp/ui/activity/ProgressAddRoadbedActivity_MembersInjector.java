/*
 * Gives a ProgressAddRoadbedActivity its presenter by taking one value from the stored provider
 * and passing it to the base activity injector. No other field of the activity is touched.
 */
package com.zenvevel.log.mvp.ui.activity;

import com.zenvevel.log.mvp.presenter.ProgressAddRoadbedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressAddRoadbedActivity_MembersInjector implements MembersInjector<ProgressAddRoadbedActivity> {
  private final Provider<ProgressAddRoadbedPresenter> mPresenterProvider;

  public ProgressAddRoadbedActivity_MembersInjector(
      Provider<ProgressAddRoadbedPresenter> mPresenterProvider) {
    // The provider is kept for the injector's lifetime and is only read when injectMembers runs,
    // not here.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProgressAddRoadbedActivity> create(
      Provider<ProgressAddRoadbedPresenter> mPresenterProvider) {
    return new ProgressAddRoadbedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgressAddRoadbedActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
