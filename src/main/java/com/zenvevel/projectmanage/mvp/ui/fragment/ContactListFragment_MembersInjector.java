/*
 * Wires a ContactListFragment by pulling a ContactListPresenter and an AdapterContact from
 * javax.inject providers. The presenter goes through the base fragment's static injector, while
 * the adapter is written directly into the fragment's mAdapter field by injectMAdapter, which
 * other code may also call directly.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment;

import com.zenvevel.projectmanage.mvp.presenter.ContactListPresenter;
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterContact;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactListFragment_MembersInjector implements MembersInjector<ContactListFragment> {
  private final Provider<ContactListPresenter> mPresenterProvider;

  private final Provider<AdapterContact> mAdapterProvider;

  public ContactListFragment_MembersInjector(
      Provider<ContactListPresenter> mPresenterProvider,
      Provider<AdapterContact> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ContactListFragment> create(
      Provider<ContactListPresenter> mPresenterProvider,
      Provider<AdapterContact> mAdapterProvider) {
    return new ContactListFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ContactListFragment instance) {
    // Fetches from both providers on every call, presenter first, so repeated injection passes in
    // whatever instances the providers return at that time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * A plain assignment with no null check; a later call overwrites the stored adapter.
   */
  public static void injectMAdapter(ContactListFragment instance, AdapterContact mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
