/*
 * Supplies a ValueRankFragment with its presenter through Dagger's MembersInjector. create wraps a
 * presenter provider, and each injectMembers call takes one presenter from it and passes it to the
 * base-fragment injector.
 */
package com.zenvevel.ring.mvp.ui.fragment;

import com.zenvevel.ring.mvp.presenter.ValueRankPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValueRankFragment_MembersInjector implements MembersInjector<ValueRankFragment> {
  private final Provider<ValueRankPresenter> mPresenterProvider;

  public ValueRankFragment_MembersInjector(Provider<ValueRankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ValueRankFragment> create(
      Provider<ValueRankPresenter> mPresenterProvider) {
    return new ValueRankFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ValueRankFragment instance) {
    // Only the presenter is handed over here, and no other member of the fragment is written.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
