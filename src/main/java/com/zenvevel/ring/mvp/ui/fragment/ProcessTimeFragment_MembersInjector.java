/*
 * Fills a ProcessTimeFragment's presenter and two adapter fields for Dagger. Three providers are
 * held from construction. injectMembers reads each once, writes the presenter first through the
 * base-fragment injector, then writes mAdapter1 and mAdapter2 through their own static methods.
 */
package com.zenvevel.ring.mvp.ui.fragment;

import com.zenvevel.ring.mvp.presenter.ProcessTimePresenter;
import com.zenvevel.ring.mvp.ui.adapter.AdapterDuration1;
import com.zenvevel.ring.mvp.ui.adapter.AdapterDuration2;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessTimeFragment_MembersInjector implements MembersInjector<ProcessTimeFragment> {
  private final Provider<ProcessTimePresenter> mPresenterProvider;

  private final Provider<AdapterDuration1> mAdapter1Provider;

  private final Provider<AdapterDuration2> mAdapter2Provider;

  /**
   * The two adapter providers have distinct types, so swapping them fails to compile even though
   * their names differ by one digit.
   */
  public ProcessTimeFragment_MembersInjector(Provider<ProcessTimePresenter> mPresenterProvider,
      Provider<AdapterDuration1> mAdapter1Provider, Provider<AdapterDuration2> mAdapter2Provider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapter1Provider = mAdapter1Provider;
    this.mAdapter2Provider = mAdapter2Provider;
  }

  public static MembersInjector<ProcessTimeFragment> create(
      Provider<ProcessTimePresenter> mPresenterProvider,
      Provider<AdapterDuration1> mAdapter1Provider,
      Provider<AdapterDuration2> mAdapter2Provider) {
    return new ProcessTimeFragment_MembersInjector(mPresenterProvider, mAdapter1Provider, mAdapter2Provider);
  }

  /**
   * Makes three get calls per injection. Nothing is cached here, so repeating the call re-reads
   * every provider.
   */
  @Override
  public void injectMembers(ProcessTimeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter1(instance, mAdapter1Provider.get());
    injectMAdapter2(instance, mAdapter2Provider.get());
  }

  public static void injectMAdapter1(ProcessTimeFragment instance,
      AdapterDuration1 mAdapter1) {
    instance.mAdapter1 = mAdapter1;
  }

  /**
   * Writes mAdapter2 directly, so the field must stay accessible from this package. A null value
   * is stored as given.
   */
  public static void injectMAdapter2(ProcessTimeFragment instance,
      AdapterDuration2 mAdapter2) {
    instance.mAdapter2 = mAdapter2;
  }
}
