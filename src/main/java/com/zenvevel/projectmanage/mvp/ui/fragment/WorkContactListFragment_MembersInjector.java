/*
 * Wires a WorkContactListFragment with a WorkContactListPresenter and an AdapterWorkContactList
 * from javax.inject providers. The presenter goes through the base fragment's static injector; the
 * adapter is written into the fragment's adapterWorkContactList field by
 * injectAdapterWorkContactList, which is public and static so it can be called without an
 * injector.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment;

import com.zenvevel.projectmanage.mvp.presenter.WorkContactListPresenter;
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterWorkContactList;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkContactListFragment_MembersInjector implements MembersInjector<WorkContactListFragment> {
  private final Provider<WorkContactListPresenter> mPresenterProvider;

  /**
   * The provider field is named after the fragment field it fills, adapterWorkContactList, not the
   * mAdapter used by most sibling fragments.
   */
  private final Provider<AdapterWorkContactList> adapterWorkContactListProvider;

  public WorkContactListFragment_MembersInjector(
      Provider<WorkContactListPresenter> mPresenterProvider,
      Provider<AdapterWorkContactList> adapterWorkContactListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterWorkContactListProvider = adapterWorkContactListProvider;
  }

  public static MembersInjector<WorkContactListFragment> create(
      Provider<WorkContactListPresenter> mPresenterProvider,
      Provider<AdapterWorkContactList> adapterWorkContactListProvider) {
    return new WorkContactListFragment_MembersInjector(
        mPresenterProvider, adapterWorkContactListProvider);
  }

  @Override
  public void injectMembers(WorkContactListFragment instance) {
    // Both providers are read on each call, presenter before adapter, so repeat injection takes
    // whatever instances they return at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterWorkContactList(instance, adapterWorkContactListProvider.get());
  }

  /**
   * Stores the adapter as given, overwriting any earlier one; null is not rejected here.
   */
  public static void injectAdapterWorkContactList(
      WorkContactListFragment instance, AdapterWorkContactList adapterWorkContactList) {
    instance.adapterWorkContactList = adapterWorkContactList;
  }
}
