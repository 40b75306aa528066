/*
 * Injects an existing MaterialUseActivity. A MaterialUsePresenter from one provider is placed in
 * the base activity's presenter field through BaseActivity_MembersInjector, and an AdapterUseList
 * from a second provider is assigned to the activity's adapterUseList field. Both providers are
 * captured when the injector is built and are queried on every injectMembers call.
 */
package com.zenvevel.material3.mvp.ui.activity;

import com.zenvevel.material3.mvp.presenter.MaterialUsePresenter;
import com.zenvevel.material3.mvp.ui.adapter.AdapterUseList;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialUseActivity_MembersInjector implements MembersInjector<MaterialUseActivity> {
  private final Provider<MaterialUsePresenter> mPresenterProvider;

  private final Provider<AdapterUseList> adapterUseListProvider;

  public MaterialUseActivity_MembersInjector(Provider<MaterialUsePresenter> mPresenterProvider, Provider<AdapterUseList> adapterUseListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterUseListProvider = adapterUseListProvider;
  }

  public static MembersInjector<MaterialUseActivity> create(Provider<MaterialUsePresenter> mPresenterProvider, Provider<AdapterUseList> adapterUseListProvider) {
    return new MaterialUseActivity_MembersInjector(mPresenterProvider, adapterUseListProvider);
  }

  @Override
  public void injectMembers(MaterialUseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterUseList(instance, adapterUseListProvider.get());
  }

  public static void injectAdapterUseList(MaterialUseActivity instance,
      AdapterUseList adapterUseList) {
    // This is a plain field write with no null check, so a null adapter passed here is stored as
    // is.
    instance.adapterUseList = adapterUseList;
  }
}
