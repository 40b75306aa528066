/*
 * Fills an existing ContactList2Activity with a ContactList2Presenter, handed to
 * BaseActivity_MembersInjector.injectMPresenter, and an AdapterContact2, assigned to its mAdapter
 * field by the static injectMAdapter. injectMembers does the presenter first and the adapter
 * second, pulling one value from each provider per call.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.projectmanage.mvp.presenter.ContactList2Presenter;
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterContact2;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactList2Activity_MembersInjector implements MembersInjector<ContactList2Activity> {
  private final Provider<ContactList2Presenter> mPresenterProvider;

  private final Provider<AdapterContact2> mAdapterProvider;

  public ContactList2Activity_MembersInjector(
      Provider<ContactList2Presenter> mPresenterProvider,
      Provider<AdapterContact2> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ContactList2Activity> create(
      Provider<ContactList2Presenter> mPresenterProvider,
      Provider<AdapterContact2> mAdapterProvider) {
    return new ContactList2Activity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ContactList2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This is a direct field write, so mAdapter must stay non-private and in this package. A null
   * adapter is stored without a check.
   */
  public static void injectMAdapter(ContactList2Activity instance, AdapterContact2 mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
