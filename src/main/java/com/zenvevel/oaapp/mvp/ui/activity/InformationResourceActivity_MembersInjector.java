/*
 * Fills the dependencies of an InformationResourceActivity from two providers kept since
 * construction. injectMembers gets a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. It then gets an AdapterInfoResourceTree and
 * stores it through injectAdapterInfoResourceTree.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.InformationResourcePresenter;
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterInfoResourceTree;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationResourceActivity_MembersInjector implements MembersInjector<InformationResourceActivity> {
  private final Provider<InformationResourcePresenter> mPresenterProvider;

  private final Provider<AdapterInfoResourceTree> adapterInfoResourceTreeProvider;

  public InformationResourceActivity_MembersInjector(
      Provider<InformationResourcePresenter> mPresenterProvider,
      Provider<AdapterInfoResourceTree> adapterInfoResourceTreeProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterInfoResourceTreeProvider = adapterInfoResourceTreeProvider;
  }

  /**
   * Static factory with the same effect as the constructor; no provider is called yet.
   */
  public static MembersInjector<InformationResourceActivity> create(
      Provider<InformationResourcePresenter> mPresenterProvider,
      Provider<AdapterInfoResourceTree> adapterInfoResourceTreeProvider) {
    return new InformationResourceActivity_MembersInjector(mPresenterProvider, adapterInfoResourceTreeProvider);
  }

  @Override
  public void injectMembers(InformationResourceActivity instance) {
    // The presenter goes in before the adapter tree, and both providers are asked again on every
    // call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterInfoResourceTree(instance, adapterInfoResourceTreeProvider.get());
  }

  /**
   * Writes a package-visible field directly, so it works without any provider. A null instance
   * throws NullPointerException; a null adapter is stored as is.
   */
  public static void injectAdapterInfoResourceTree(InformationResourceActivity instance,
      AdapterInfoResourceTree adapterInfoResourceTree) {
    instance.adapterInfoResourceTree = adapterInfoResourceTree;
  }
}
