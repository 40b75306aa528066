/*
 * Fills a MoneyFragment with its presenter and two adapters, AdapterMoneyEach and
 * AdapterMoneyAlone. The three providers are fixed at construction. Each injectMembers call gets
 * one value from each provider and assigns them in order: the presenter through the base-fragment
 * injector, then the two adapter fields directly. The static inject methods let a caller set one
 * adapter alone.
 */
package com.zenvevel.assess.mvp.ui.fragment;

import com.zenvevel.assess.mvp.presenter.MoneyPresenter;
import com.zenvevel.assess.mvp.ui.adapter.AdapterMoneyAlone;
import com.zenvevel.assess.mvp.ui.adapter.AdapterMoneyEach;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyFragment_MembersInjector implements MembersInjector<MoneyFragment> {
  private final Provider<MoneyPresenter> mPresenterProvider;

  private final Provider<AdapterMoneyEach> adapterMoneyEachProvider;

  private final Provider<AdapterMoneyAlone> adapterMoneyAloneProvider;

  public MoneyFragment_MembersInjector(Provider<MoneyPresenter> mPresenterProvider,
      Provider<AdapterMoneyEach> adapterMoneyEachProvider,
      Provider<AdapterMoneyAlone> adapterMoneyAloneProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterMoneyEachProvider = adapterMoneyEachProvider;
    this.adapterMoneyAloneProvider = adapterMoneyAloneProvider;
  }

  public static MembersInjector<MoneyFragment> create(
      Provider<MoneyPresenter> mPresenterProvider,
      Provider<AdapterMoneyEach> adapterMoneyEachProvider,
      Provider<AdapterMoneyAlone> adapterMoneyAloneProvider) {
    return new MoneyFragment_MembersInjector(
        mPresenterProvider, adapterMoneyEachProvider, adapterMoneyAloneProvider);
  }

  @Override
  public void injectMembers(MoneyFragment instance) {
    // The presenter goes first, then the adapters; if any provider throws, the fields after it
    // stay unassigned.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterMoneyEach(instance, adapterMoneyEachProvider.get());
    injectAdapterMoneyAlone(instance, adapterMoneyAloneProvider.get());
  }

  public static void injectAdapterMoneyEach(
      MoneyFragment instance, AdapterMoneyEach adapterMoneyEach) {
    // These are plain field writes with no null check, so a null adapter is stored unchanged, and
    // the fields must be reachable from this package.
    instance.adapterMoneyEach = adapterMoneyEach;
  }

  public static void injectAdapterMoneyAlone(
      MoneyFragment instance, AdapterMoneyAlone adapterMoneyAlone) {
    instance.adapterMoneyAlone = adapterMoneyAlone;
  }
}
