/*
 * Supplies an AnnualPlanDetailActivity with its presenter, the only dependency injected here. Each
 * injectMembers call asks the provider for one presenter and passes it to the base activity's
 * injector, which sets the field on the base class.
 */
package com.zenvevel.safe.production.mvp.ui.activity;

import com.zenvevel.safe.production.mvp.presenter.AnnualPlanDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnualPlanDetailActivity_MembersInjector implements MembersInjector<AnnualPlanDetailActivity> {
  private final Provider<AnnualPlanDetailPresenter> mPresenterProvider;

  /**
   * The provider is kept rather than a value, so each injection asks it anew.
   */
  public AnnualPlanDetailActivity_MembersInjector(
      Provider<AnnualPlanDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnnualPlanDetailActivity> create(
      Provider<AnnualPlanDetailPresenter> mPresenterProvider) {
    return new AnnualPlanDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnnualPlanDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
