/*
 * Supplies an AssessProFragment with its AssessProPresenter by fetching one from the stored
 * provider on each injectMembers call and handing the write to the base-fragment injector.
 */
package com.zenvevel.assess.mvp.ui.fragment;

import com.zenvevel.assess.mvp.presenter.AssessProPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessProFragment_MembersInjector implements MembersInjector<AssessProFragment> {
  private final Provider<AssessProPresenter> mPresenterProvider;

  public AssessProFragment_MembersInjector(Provider<AssessProPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssessProFragment> create(
      Provider<AssessProPresenter> mPresenterProvider) {
    return new AssessProFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssessProFragment instance) {
    // Nothing else on the fragment is set here; only the presenter slot inherited from the base
    // fragment is filled.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
