/*
 * Completes a ProductionManagementFragment by assigning its presenter and AdapterHome under
 * Dagger's MembersInjector contract. Both providers are stored at construction. injectMembers
 * draws one value from each per call. The presenter is routed through the base-fragment helper,
 * and the adapter is written directly.
 */
package com.zenvevel.safe.mvp.ui.fragment;

import com.zenvevel.safe.mvp.presenter.ProductionManagementPresenter;
import com.zenvevel.safe.mvp.ui.adapter.AdapterHome;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductionManagementFragment_MembersInjector implements MembersInjector<ProductionManagementFragment> {
  private final Provider<ProductionManagementPresenter> mPresenterProvider;

  private final Provider<AdapterHome> adapterHomeProvider;

  public ProductionManagementFragment_MembersInjector(
      Provider<ProductionManagementPresenter> mPresenterProvider,
      Provider<AdapterHome> adapterHomeProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterHomeProvider = adapterHomeProvider;
  }

  /**
   * Captures the two providers in a new injector without resolving either.
   */
  public static MembersInjector<ProductionManagementFragment> create(
      Provider<ProductionManagementPresenter> mPresenterProvider,
      Provider<AdapterHome> adapterHomeProvider) {
    return new ProductionManagementFragment_MembersInjector(mPresenterProvider, adapterHomeProvider);
  }

  @Override
  public void injectMembers(ProductionManagementFragment instance) {
    // Each call to get() may return a new or a shared instance, depending on how the provider is
    // scoped. This fragment and DynamicMonitoringFragment may or may not receive the same
    // AdapterHome.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterHome(instance, adapterHomeProvider.get());
  }

  /**
   * Writes the field directly and stores null unchanged if it is passed.
   */
  public static void injectAdapterHome(ProductionManagementFragment instance,
      AdapterHome adapterHome) {
    instance.adapterHome = adapterHome;
  }
}
