/*
 * Fills the dependency fields of a WorkContactListDetailActivity from javax.inject providers,
 * following Dagger's MembersInjector contract. injectMembers fetches the presenter first and
 * passes it to the base activity's static injector, then sets both AdapterFileList fields. The
 * static inject methods are bare field assignments, usable by code that already holds the objects.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.projectmanage.mvp.presenter.WorkContactListDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkContactListDetailActivity_MembersInjector implements MembersInjector<WorkContactListDetailActivity> {
  private final Provider<WorkContactListDetailPresenter> mPresenterProvider;

  /**
   * This single provider feeds both adapter fields; the reply list has no source of its own.
   */
  private final Provider<AdapterFileList> adapterFileListAndAdapterFileListReplyProvider;

  public WorkContactListDetailActivity_MembersInjector(
      Provider<WorkContactListDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListAndAdapterFileListReplyProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListAndAdapterFileListReplyProvider = adapterFileListAndAdapterFileListReplyProvider;
  }

  public static MembersInjector<WorkContactListDetailActivity> create(
      Provider<WorkContactListDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListAndAdapterFileListReplyProvider) {
    return new WorkContactListDetailActivity_MembersInjector(
        mPresenterProvider, adapterFileListAndAdapterFileListReplyProvider);
  }

  @Override
  public void injectMembers(WorkContactListDetailActivity instance) {
    // Each injectMembers call asks every provider afresh, so injecting one activity twice passes
    // in whatever the providers return at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListAndAdapterFileListReplyProvider.get());
    // A second, separate get() on the same provider: whether the two fields end up holding one
    // shared adapter or two depends on how that provider is scoped.
    injectAdapterFileListReply(instance, adapterFileListAndAdapterFileListReplyProvider.get());
  }

  public static void injectAdapterFileList(
      WorkContactListDetailActivity instance, AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }

  /**
   * Writes the field with no null check, so a null argument is stored as is.
   */
  public static void injectAdapterFileListReply(
      WorkContactListDetailActivity instance, AdapterFileList adapterFileListReply) {
    instance.adapterFileListReply = adapterFileListReply;
  }
}
