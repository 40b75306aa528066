/*
 * Fills an existing DocumentDetailActivity with a DocumentDetailPresenter, passed to
 * BaseActivity_MembersInjector.injectMPresenter, and an AdapterFileList, written into its
 * adapterFileList field by the static injectAdapterFileList. injectMembers sets the presenter
 * first and the adapter second.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.common.base.AdapterFileList;
import com.zenvevel.projectmanage.mvp.presenter.DocumentDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentDetailActivity_MembersInjector implements MembersInjector<DocumentDetailActivity> {
  private final Provider<DocumentDetailPresenter> mPresenterProvider;

  private final Provider<AdapterFileList> adapterFileListProvider;

  public DocumentDetailActivity_MembersInjector(
      Provider<DocumentDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterFileListProvider = adapterFileListProvider;
  }

  public static MembersInjector<DocumentDetailActivity> create(
      Provider<DocumentDetailPresenter> mPresenterProvider,
      Provider<AdapterFileList> adapterFileListProvider) {
    return new DocumentDetailActivity_MembersInjector(mPresenterProvider, adapterFileListProvider);
  }

  /**
   * Each provider is read once per call, so injecting the same activity again replaces both values
   * with fresh results from the providers.
   */
  @Override
  public void injectMembers(DocumentDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterFileList(instance, adapterFileListProvider.get());
  }

  /**
   * Writes the field directly, so adapterFileList must stay visible within this package. A null
   * adapter is stored as is.
   */
  public static void injectAdapterFileList(DocumentDetailActivity instance,
      AdapterFileList adapterFileList) {
    instance.adapterFileList = adapterFileList;
  }
}
