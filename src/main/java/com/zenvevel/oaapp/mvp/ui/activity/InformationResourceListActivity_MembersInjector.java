/*
 * Fills the dependencies of an InformationResourceListActivity from two providers held since
 * construction. injectMembers first gets a presenter for
 * BaseActivity_MembersInjector.injectMPresenter. It then gets an AdapterInfoResource, the same
 * adapter type the search screen's injector uses, and stores it through injectAdapterInfoResource.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.InformationResourceListPresenter;
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterInfoResource;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationResourceListActivity_MembersInjector implements MembersInjector<InformationResourceListActivity> {
  private final Provider<InformationResourceListPresenter> mPresenterProvider;

  private final Provider<AdapterInfoResource> adapterInfoResourceProvider;

  public InformationResourceListActivity_MembersInjector(
      Provider<InformationResourceListPresenter> mPresenterProvider,
      Provider<AdapterInfoResource> adapterInfoResourceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterInfoResourceProvider = adapterInfoResourceProvider;
  }

  /**
   * Equivalent to the constructor; the providers are only stored here.
   */
  public static MembersInjector<InformationResourceListActivity> create(
      Provider<InformationResourceListPresenter> mPresenterProvider,
      Provider<AdapterInfoResource> adapterInfoResourceProvider) {
    return new InformationResourceListActivity_MembersInjector(mPresenterProvider, adapterInfoResourceProvider);
  }

  @Override
  public void injectMembers(InformationResourceListActivity instance) {
    // The presenter is set before the adapter, and each call queries both providers afresh.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterInfoResource(instance, adapterInfoResourceProvider.get());
  }

  /**
   * Plain assignment to a package-visible field. A null instance throws NullPointerException; a
   * null adapter is kept.
   */
  public static void injectAdapterInfoResource(InformationResourceListActivity instance,
      AdapterInfoResource adapterInfoResource) {
    instance.adapterInfoResource = adapterInfoResource;
  }
}
