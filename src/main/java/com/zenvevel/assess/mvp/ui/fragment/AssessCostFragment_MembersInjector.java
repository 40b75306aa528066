/*
 * Gives an AssessCostFragment its AssessCostPresenter: create wraps the provider, and
 * injectMembers fetches one presenter per call and passes it to the base-fragment injector, which
 * does the field assignment.
 */
package com.zenvevel.assess.mvp.ui.fragment;

import com.zenvevel.assess.mvp.presenter.AssessCostPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessCostFragment_MembersInjector implements MembersInjector<AssessCostFragment> {
  private final Provider<AssessCostPresenter> mPresenterProvider;

  public AssessCostFragment_MembersInjector(Provider<AssessCostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssessCostFragment> create(
      Provider<AssessCostPresenter> mPresenterProvider) {
    return new AssessCostFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssessCostFragment instance) {
    // Each injectMembers call asks the provider again, so injecting twice may replace the
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
