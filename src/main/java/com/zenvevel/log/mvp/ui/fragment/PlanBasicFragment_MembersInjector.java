/*
 * Injects a PlanBasicFragment with the presenter from its one provider, using the base fragment
 * injector rather than the base activity one the activity injectors use. Construction and create
 * only store the provider; the presenter is fetched each time injectMembers runs.
 */
package com.zenvevel.log.mvp.ui.fragment;

import com.zenvevel.log.mvp.presenter.PlanBasicPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanBasicFragment_MembersInjector implements MembersInjector<PlanBasicFragment> {
  private final Provider<PlanBasicPresenter> mPresenterProvider;

  public PlanBasicFragment_MembersInjector(Provider<PlanBasicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlanBasicFragment> create(
      Provider<PlanBasicPresenter> mPresenterProvider) {
    return new PlanBasicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanBasicFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
