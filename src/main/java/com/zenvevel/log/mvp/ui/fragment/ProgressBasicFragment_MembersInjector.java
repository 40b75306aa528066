/*
 * Gives a ProgressBasicFragment its ProgressBasicPresenter. The provider is stored when the
 * injector is built and read once per injectMembers call, and the value is handed to the base
 * fragment injector.
 */
package com.zenvevel.log.mvp.ui.fragment;

import com.zenvevel.log.mvp.presenter.ProgressBasicPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressBasicFragment_MembersInjector implements MembersInjector<ProgressBasicFragment> {
  private final Provider<ProgressBasicPresenter> mPresenterProvider;

  public ProgressBasicFragment_MembersInjector(Provider<ProgressBasicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProgressBasicFragment> create(
      Provider<ProgressBasicPresenter> mPresenterProvider) {
    return new ProgressBasicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgressBasicFragment instance) {
    // Only the presenter is set for this fragment; no adapter or other field is injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
