/*
 * Fills a PlanProcessFragment's presenter and AdapterPlanProcess from javax.inject providers
 * following Dagger's MembersInjector contract. The presenter is handed to the base fragment's
 * static injector, while injectMAdapter sets the adapter field directly and can be reused by any
 * code holding an adapter.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment;

import com.zenvevel.projectmanage.mvp.presenter.PlanProcessPresenter;
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterPlanProcess;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanProcessFragment_MembersInjector implements MembersInjector<PlanProcessFragment> {
  private final Provider<PlanProcessPresenter> mPresenterProvider;

  private final Provider<AdapterPlanProcess> mAdapterProvider;

  public PlanProcessFragment_MembersInjector(
      Provider<PlanProcessPresenter> mPresenterProvider,
      Provider<AdapterPlanProcess> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PlanProcessFragment> create(
      Provider<PlanProcessPresenter> mPresenterProvider,
      Provider<AdapterPlanProcess> mAdapterProvider) {
    return new PlanProcessFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PlanProcessFragment instance) {
    // Presenter is fetched and injected before the adapter; fresh get() calls happen on each
    // injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns without validation, so a null adapter ends up in the field.
   */
  public static void injectMAdapter(PlanProcessFragment instance, AdapterPlanProcess mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
