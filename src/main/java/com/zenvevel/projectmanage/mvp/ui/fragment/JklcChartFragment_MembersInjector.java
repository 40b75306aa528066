/*
 * Supplies a JklcChartFragment with its presenter from a javax.inject provider; unlike the sibling
 * injectors it sets no adapter.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment;

import com.zenvevel.projectmanage.mvp.presenter.JklcChartPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JklcChartFragment_MembersInjector implements MembersInjector<JklcChartFragment> {
  private final Provider<JklcChartPresenter> mPresenterProvider;

  public JklcChartFragment_MembersInjector(Provider<JklcChartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JklcChartFragment> create(
      Provider<JklcChartPresenter> mPresenterProvider) {
    return new JklcChartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JklcChartFragment instance) {
    // get() runs on each injection, and its result goes unchecked to the base fragment's static
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
