/*
 * Injects a PunchFragment with its PunchPresenter and an AdapterPunch1, each drawn from a provider
 * stored at construction. injectMembers sets the presenter through the base-fragment injector and
 * then sets the adapter field through injectAdapter, which can also be called alone.
 */
package com.zenvevel.attendance.mvp.ui.fragment;

import com.zenvevel.attendance.mvp.presenter.PunchPresenter;
import com.zenvevel.attendance.mvp.ui.adapter.AdapterPunch1;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchFragment_MembersInjector implements MembersInjector<PunchFragment> {
  private final Provider<PunchPresenter> mPresenterProvider;

  private final Provider<AdapterPunch1> adapterProvider;

  public PunchFragment_MembersInjector(Provider<PunchPresenter> mPresenterProvider,
      Provider<AdapterPunch1> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PunchFragment> create(
      Provider<PunchPresenter> mPresenterProvider, Provider<AdapterPunch1> adapterProvider) {
    return new PunchFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PunchFragment instance) {
    // This runs before the adapter is set, so a failing presenter provider leaves the adapter
    // field untouched.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(PunchFragment instance, AdapterPunch1 adapter) {
    // Direct write; a null adapter is stored as given.
    instance.adapter = adapter;
  }
}
