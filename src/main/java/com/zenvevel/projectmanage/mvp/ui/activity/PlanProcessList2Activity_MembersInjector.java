/*
 * Fills an existing PlanProcessList2Activity with a PlanProcessList2Presenter, handed to
 * BaseActivity_MembersInjector.injectMPresenter, and an AdapterPlanProcess2, assigned to its
 * mAdapter field by the static injectMAdapter. injectMembers sets the presenter before the
 * adapter.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.projectmanage.mvp.presenter.PlanProcessList2Presenter;
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterPlanProcess2;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanProcessList2Activity_MembersInjector implements MembersInjector<PlanProcessList2Activity> {
  private final Provider<PlanProcessList2Presenter> mPresenterProvider;

  private final Provider<AdapterPlanProcess2> mAdapterProvider;

  public PlanProcessList2Activity_MembersInjector(
      Provider<PlanProcessList2Presenter> mPresenterProvider,
      Provider<AdapterPlanProcess2> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PlanProcessList2Activity> create(
      Provider<PlanProcessList2Presenter> mPresenterProvider,
      Provider<AdapterPlanProcess2> mAdapterProvider) {
    return new PlanProcessList2Activity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  /**
   * Each of the two providers is asked exactly once per call, in this order, and neither value is
   * kept in this object.
   */
  @Override
  public void injectMembers(PlanProcessList2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This is a direct field write, so mAdapter must stay non-private and in this package. A null
   * adapter is stored without a check.
   */
  public static void injectMAdapter(PlanProcessList2Activity instance,
      AdapterPlanProcess2 mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
