/*
 * Injects an existing MaterialGatherActivity in two steps. The presenter goes through
 * BaseActivity_MembersInjector into the base activity's field, and then an AdapterGatherList is
 * written straight into the activity's own adapterGatherList field. Both values come from
 * providers stored at construction and are fetched anew on each injectMembers call.
 */
package com.zenvevel.material3.mvp.ui.activity;

import com.zenvevel.material3.mvp.presenter.MaterialGatherPresenter;
import com.zenvevel.material3.mvp.ui.adapter.AdapterGatherList;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialGatherActivity_MembersInjector implements MembersInjector<MaterialGatherActivity> {
  private final Provider<MaterialGatherPresenter> mPresenterProvider;

  private final Provider<AdapterGatherList> adapterGatherListProvider;

  public MaterialGatherActivity_MembersInjector(Provider<MaterialGatherPresenter> mPresenterProvider, Provider<AdapterGatherList> adapterGatherListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterGatherListProvider = adapterGatherListProvider;
  }

  public static MembersInjector<MaterialGatherActivity> create(Provider<MaterialGatherPresenter> mPresenterProvider, Provider<AdapterGatherList> adapterGatherListProvider) {
    return new MaterialGatherActivity_MembersInjector(mPresenterProvider, adapterGatherListProvider);
  }

  @Override
  public void injectMembers(MaterialGatherActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The presenter is set before the adapter, and each value is read from its own provider.
    injectAdapterGatherList(instance, adapterGatherListProvider.get());
  }

  /**
   * This is static, so code that already holds an adapter can assign it without a provider;
   * because it writes the field directly, adapterGatherList cannot be private to the activity.
   */
  public static void injectAdapterGatherList(MaterialGatherActivity instance,
      AdapterGatherList adapterGatherList) {
    instance.adapterGatherList = adapterGatherList;
  }
}
