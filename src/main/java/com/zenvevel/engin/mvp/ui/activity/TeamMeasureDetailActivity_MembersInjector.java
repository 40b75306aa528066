/*
 * Gives TeamMeasureDetailActivity its presenter by taking one instance from the stored provider
 * and passing it to BaseActivity_MembersInjector.injectMPresenter. The activity gets no other
 * field here.
 */
package com.zenvevel.engin.mvp.ui.activity;

import com.zenvevel.engin.mvp.presenter.TeamMeasureDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamMeasureDetailActivity_MembersInjector implements MembersInjector<TeamMeasureDetailActivity> {
  private final Provider<TeamMeasureDetailPresenter> mPresenterProvider;

  public TeamMeasureDetailActivity_MembersInjector(
      Provider<TeamMeasureDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamMeasureDetailActivity> create(
      Provider<TeamMeasureDetailPresenter> mPresenterProvider) {
    return new TeamMeasureDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamMeasureDetailActivity instance) {
    // Calls the provider each time, so a repeated injection replaces the presenter with whatever
    // the provider returns then.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
