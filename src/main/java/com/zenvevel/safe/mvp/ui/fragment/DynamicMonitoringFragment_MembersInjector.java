/*
 * Completes a DynamicMonitoringFragment by assigning its presenter and AdapterHome under Dagger's
 * MembersInjector contract. The two providers are kept from construction onward. injectMembers
 * resolves each one: the presenter goes to the base-fragment helper, and the adapter goes straight
 * into the fragment's field.
 */
package com.zenvevel.safe.mvp.ui.fragment;

import com.zenvevel.safe.mvp.presenter.DynamicMonitoringPresenter;
import com.zenvevel.safe.mvp.ui.adapter.AdapterHome;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicMonitoringFragment_MembersInjector implements MembersInjector<DynamicMonitoringFragment> {
  private final Provider<DynamicMonitoringPresenter> mPresenterProvider;

  private final Provider<AdapterHome> adapterHomeProvider;

  public DynamicMonitoringFragment_MembersInjector(
      Provider<DynamicMonitoringPresenter> mPresenterProvider,
      Provider<AdapterHome> adapterHomeProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterHomeProvider = adapterHomeProvider;
  }

  /**
   * Only wraps the providers. Nothing is built until injectMembers runs.
   */
  public static MembersInjector<DynamicMonitoringFragment> create(
      Provider<DynamicMonitoringPresenter> mPresenterProvider,
      Provider<AdapterHome> adapterHomeProvider) {
    return new DynamicMonitoringFragment_MembersInjector(mPresenterProvider, adapterHomeProvider);
  }

  @Override
  public void injectMembers(DynamicMonitoringFragment instance) {
    // Uses the fragment base helper rather than the activity one, because the inherited presenter
    // field lives on the base fragment type.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterHome(instance, adapterHomeProvider.get());
  }

  /**
   * Assigns the field as given, with no null check, so the fragment must tolerate whatever the
   * provider returns.
   */
  public static void injectAdapterHome(DynamicMonitoringFragment instance,
      AdapterHome adapterHome) {
    instance.adapterHome = adapterHome;
  }
}
