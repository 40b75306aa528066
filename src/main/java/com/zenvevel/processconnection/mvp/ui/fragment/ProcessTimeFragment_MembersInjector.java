/*
 * Fills a ProcessTimeFragment with a presenter and two separate adapters, each from its own
 * provider stored at construction. injectMembers fetches them in the order presenter,
 * AdapterDuration1, AdapterDuration2. The presenter goes to the base-fragment injector, and the
 * adapters go to mAdapter1 and mAdapter2 through their own static setters.
 */
package com.zenvevel.processconnection.mvp.ui.fragment;

import com.zenvevel.processconnection.mvp.presenter.ProcessTimePresenter;
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterDuration1;
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterDuration2;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessTimeFragment_MembersInjector implements MembersInjector<ProcessTimeFragment> {
  private final Provider<ProcessTimePresenter> mPresenterProvider;

  private final Provider<AdapterDuration1> mAdapter1Provider;

  private final Provider<AdapterDuration2> mAdapter2Provider;

  /**
   * Arguments are presenter, AdapterDuration1, AdapterDuration2; create takes the same order.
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

  @Override
  public void injectMembers(ProcessTimeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The first adapter is set before the second, and each comes from a separate provider call.
    injectMAdapter1(instance, mAdapter1Provider.get());
    injectMAdapter2(instance, mAdapter2Provider.get());
  }

  public static void injectMAdapter1(ProcessTimeFragment instance, AdapterDuration1 mAdapter1) {
    instance.mAdapter1 = mAdapter1;
  }

  /**
   * Sets only mAdapter2 and leaves mAdapter1 untouched, so the two fields can be set
   * independently.
   */
  public static void injectMAdapter2(ProcessTimeFragment instance, AdapterDuration2 mAdapter2) {
    instance.mAdapter2 = mAdapter2;
  }
}
