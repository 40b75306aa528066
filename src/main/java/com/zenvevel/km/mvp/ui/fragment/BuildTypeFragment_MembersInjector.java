/*
 * Fills a BuildTypeFragment's injected fields from two Dagger providers: the presenter through the
 * shared base-dialog injector, the adapter through this class's own static setter.
 */
package com.zenvevel.km.mvp.ui.fragment;

import com.zenvevel.common.base.IBaseDialogFragment_MembersInjector;
import com.zenvevel.km.mvp.presenter.BuildTypePresenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterBuildType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildTypeFragment_MembersInjector implements MembersInjector<BuildTypeFragment> {
  private final Provider<BuildTypePresenter> mPresenterProvider;

  private final Provider<AdapterBuildType> mAdapterProvider;

  public BuildTypeFragment_MembersInjector(Provider<BuildTypePresenter> mPresenterProvider,
      Provider<AdapterBuildType> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<BuildTypeFragment> create(
      Provider<BuildTypePresenter> mPresenterProvider,
      Provider<AdapterBuildType> mAdapterProvider) {
    return new BuildTypeFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(BuildTypeFragment instance) {
    // The presenter is set before the adapter, and each get() asks its provider again, so whether
    // instances are shared depends on how those bindings are scoped.
    IBaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * A plain field write with no checks: a null argument leaves mAdapter null.
   */
  public static void injectMAdapter(BuildTypeFragment instance,
      AdapterBuildType mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
