/*
 * Fills a VoteListFragment's injected presenter for Dagger: each injectMembers call takes one
 * VoteListPresenter from the stored provider and passes it to the base-fragment injector, which
 * sets the fragment's presenter field.
 */
package com.zenvevel.oa.mvp.ui.fragment;

import com.zenvevel.oa.mvp.presenter.VoteListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteListFragment_MembersInjector implements MembersInjector<VoteListFragment> {
  private final Provider<VoteListPresenter> mPresenterProvider;

  public VoteListFragment_MembersInjector(Provider<VoteListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoteListFragment> create(
      Provider<VoteListPresenter> mPresenterProvider) {
    return new VoteListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoteListFragment instance) {
    // get() runs once per injected fragment, so the provider's scoping decides whether fragments
    // receive a new or a shared presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
