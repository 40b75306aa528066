/*
 * Fills an EmailListFragment with its presenter and an AdapterEmailList. injectMembers asks each
 * provider once per call. The presenter goes through the base fragment's injector, which owns that
 * field. The adapter is written here through a static helper that other code can also call
 * directly.
 */
package com.zenvevel.email.mvp.ui.fragment;

import com.zenvevel.email.mvp.presenter.EmailListPresenter;
import com.zenvevel.email.mvp.ui.adapter.AdapterEmailList;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailListFragment_MembersInjector implements MembersInjector<EmailListFragment> {
  private final Provider<EmailListPresenter> mPresenterProvider;

  private final Provider<AdapterEmailList> adapterEmailListProvider;

  public EmailListFragment_MembersInjector(Provider<EmailListPresenter> mPresenterProvider,
      Provider<AdapterEmailList> adapterEmailListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterEmailListProvider = adapterEmailListProvider;
  }

  public static MembersInjector<EmailListFragment> create(
      Provider<EmailListPresenter> mPresenterProvider,
      Provider<AdapterEmailList> adapterEmailListProvider) {
    return new EmailListFragment_MembersInjector(mPresenterProvider, adapterEmailListProvider);
  }

  @Override
  public void injectMembers(EmailListFragment instance) {
    // The presenter field is declared on the base fragment type, so its static injector performs
    // the assignment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterEmailList(instance, adapterEmailListProvider.get());
  }

  /**
   * Writes the adapter field directly. Calling it again replaces any adapter already set.
   */
  public static void injectAdapterEmailList(EmailListFragment instance,
      AdapterEmailList adapterEmailList) {
    instance.adapterEmailList = adapterEmailList;
  }
}
