/*
 * Gives a DocumentFragment its presenter and AdapterDocument when Dagger injects it: the presenter
 * is routed through the base fragment's injector, and the adapter is stored by the static
 * injectMAdapter, which simply assigns the field.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment;

import com.zenvevel.projectmanage.mvp.presenter.DocumentPresenter;
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterDocument;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentFragment_MembersInjector implements MembersInjector<DocumentFragment> {
  private final Provider<DocumentPresenter> mPresenterProvider;

  private final Provider<AdapterDocument> mAdapterProvider;

  public DocumentFragment_MembersInjector(
      Provider<DocumentPresenter> mPresenterProvider,
      Provider<AdapterDocument> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<DocumentFragment> create(
      Provider<DocumentPresenter> mPresenterProvider,
      Provider<AdapterDocument> mAdapterProvider) {
    return new DocumentFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(DocumentFragment instance) {
    // Both providers are queried on every injection, presenter before adapter; whether the
    // instances are shared or new depends on the providers' scoping.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Sets mAdapter directly; any previous adapter is replaced and null is accepted.
   */
  public static void injectMAdapter(DocumentFragment instance, AdapterDocument mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
