/*
 * Injects a WorkTimeActivity with a presenter and an AdapterWorkTimeList. Both providers are held
 * from construction. injectMembers pulls one value from each, passes the presenter to the base
 * activity's injector and writes the adapter directly into the activity's adapterWorkTimeList
 * field.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.WorkTimePresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterWorkTimeList;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkTimeActivity_MembersInjector implements MembersInjector<WorkTimeActivity> {
  private final Provider<WorkTimePresenter> mPresenterProvider;

  private final Provider<AdapterWorkTimeList> adapterWorkTimeListProvider;

  public WorkTimeActivity_MembersInjector(Provider<WorkTimePresenter> mPresenterProvider,
      Provider<AdapterWorkTimeList> adapterWorkTimeListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterWorkTimeListProvider = adapterWorkTimeListProvider;
  }

  public static MembersInjector<WorkTimeActivity> create(
      Provider<WorkTimePresenter> mPresenterProvider,
      Provider<AdapterWorkTimeList> adapterWorkTimeListProvider) {
    return new WorkTimeActivity_MembersInjector(mPresenterProvider, adapterWorkTimeListProvider);
  }

  @Override
  public void injectMembers(WorkTimeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter is set after the presenter, so the base-class member is already filled when this
    // activity's own field is written.
    injectAdapterWorkTimeList(instance, adapterWorkTimeListProvider.get());
  }

  /**
   * Writes the field directly, so adapterWorkTimeList must stay non-private in WorkTimeActivity
   * for this package to reach it.
   */
  public static void injectAdapterWorkTimeList(WorkTimeActivity instance,
      AdapterWorkTimeList adapterWorkTimeList) {
    instance.adapterWorkTimeList = adapterWorkTimeList;
  }
}
