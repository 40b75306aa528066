/*
 * Fills an existing ContactDetailActivity with two values: a ContactDetailPresenter, passed on to
 * BaseActivity_MembersInjector.injectMPresenter, and an AdapterFileList, written straight into the
 * activity's adapterFileList field by the static injectAdapterFileList. injectMembers runs the
 * presenter step first, then the adapter step.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.projectmanage.mvp.presenter.ContactDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailActivity_MembersInjector implements MembersInjector<ContactDetailActivity> {
  private final Provider<ContactDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public ContactDetailActivity_MembersInjector(
      Provider<ContactDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<ContactDetailActivity> create(
      Provider<ContactDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new ContactDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  /**
   * Both providers are read once per call, in this order. Nothing here links the presenter and the
   * adapter to each other.
   */
  @Override
  public void injectMembers(ContactDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  /**
   * Writes the field directly, so adapterFileList must stay visible within this package. A null
   * adapter is stored without a check.
   */
  public static void injectAdapterFileList(ContactDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
