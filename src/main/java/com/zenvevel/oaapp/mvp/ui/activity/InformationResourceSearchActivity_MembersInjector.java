/*
 * Fills the dependencies of an InformationResourceSearchActivity from two providers held since
 * construction. injectMembers gets a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. It then gets an AdapterInfoResource, the adapter
 * type the list screen also receives, and assigns it through injectAdapterInfoResource.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.InformationResourceSearchPresenter;
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterInfoResource;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationResourceSearchActivity_MembersInjector implements MembersInjector<InformationResourceSearchActivity> {
  private final Provider<InformationResourceSearchPresenter> mPresenterProvider;

  private final Provider<AdapterInfoResource> adapterInfoResourceProvider;

  public InformationResourceSearchActivity_MembersInjector(
      Provider<InformationResourceSearchPresenter> mPresenterProvider,
      Provider<AdapterInfoResource> adapterInfoResourceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterInfoResourceProvider = adapterInfoResourceProvider;
  }

  /**
   * Static factory matching the constructor; neither provider is queried here.
   */
  public static MembersInjector<InformationResourceSearchActivity> create(
      Provider<InformationResourceSearchPresenter> mPresenterProvider,
      Provider<AdapterInfoResource> adapterInfoResourceProvider) {
    return new InformationResourceSearchActivity_MembersInjector(mPresenterProvider, adapterInfoResourceProvider);
  }

  @Override
  public void injectMembers(InformationResourceSearchActivity instance) {
    // The presenter is delivered first. Whether the adapter is a fresh object on each call depends
    // on how its provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterInfoResource(instance, adapterInfoResourceProvider.get());
  }

  /**
   * Sets a package-visible field without any provider. A null instance throws
   * NullPointerException; a null adapter is stored unchanged.
   */
  public static void injectAdapterInfoResource(InformationResourceSearchActivity instance,
      AdapterInfoResource adapterInfoResource) {
    instance.adapterInfoResource = adapterInfoResource;
  }
}
