/*
 * Sets the presenter of a ChangeUpdateAddActivity and nothing else, passing one value from the
 * provider to the base activity's setter on each injectMembers call.
 */
package com.zenvevel.engin.changemanage.mvp.ui.activity;

import com.zenvevel.engin.changemanage.mvp.presenter.ChangeUpdateAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeUpdateAddActivity_MembersInjector implements MembersInjector<ChangeUpdateAddActivity> {
  private final Provider<ChangeUpdateAddPresenter> mPresenterProvider;

  public ChangeUpdateAddActivity_MembersInjector(
      Provider<ChangeUpdateAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeUpdateAddActivity> create(
      Provider<ChangeUpdateAddPresenter> mPresenterProvider) {
    return new ChangeUpdateAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeUpdateAddActivity instance) {
    // Calling this again replaces the presenter with a new provider value, and the activity's own
    // fields are not touched.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
