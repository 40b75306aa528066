/*
 * Gives a JklcChartFragmentFragment its JklcChartFragmentPresenter. The injector holds a presenter
 * Provider from construction, whether built directly or through create(). Each injectMembers call
 * reads one value from that provider and hands the fragment and presenter to the base fragment
 * injector.
 */
package com.zenvevel.jklc.mvp.ui.fragment;

import com.zenvevel.jklc.mvp.presenter.JklcChartFragmentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JklcChartFragmentFragment_MembersInjector implements MembersInjector<JklcChartFragmentFragment> {
  private final Provider<JklcChartFragmentPresenter> mPresenterProvider;

  public JklcChartFragmentFragment_MembersInjector(Provider<JklcChartFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JklcChartFragmentFragment> create(Provider<JklcChartFragmentPresenter> mPresenterProvider) {
    return new JklcChartFragmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JklcChartFragmentFragment instance) {
    // Nothing here caches the presenter, so a second injectMembers call on the same fragment asks
    // the provider again.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
