/*
 * Fills the dependencies of a DocumentsListActivity from two providers held since construction.
 * injectMembers first gets the presenter for BaseActivity_MembersInjector.injectMPresenter. It
 * then gets an AdapterDocumentList and stores it through injectAdapterDocumentList.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.DocumentsListPresenter;
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterDocumentList;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsListActivity_MembersInjector implements MembersInjector<DocumentsListActivity> {
  private final Provider<DocumentsListPresenter> mPresenterProvider;

  private final Provider<AdapterDocumentList> adapterDocumentListProvider;

  public DocumentsListActivity_MembersInjector(
      Provider<DocumentsListPresenter> mPresenterProvider,
      Provider<AdapterDocumentList> adapterDocumentListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterDocumentListProvider = adapterDocumentListProvider;
  }

  /**
   * Same result as the constructor; the providers stay unused until injectMembers.
   */
  public static MembersInjector<DocumentsListActivity> create(
      Provider<DocumentsListPresenter> mPresenterProvider,
      Provider<AdapterDocumentList> adapterDocumentListProvider) {
    return new DocumentsListActivity_MembersInjector(mPresenterProvider, adapterDocumentListProvider);
  }

  @Override
  public void injectMembers(DocumentsListActivity instance) {
    // The order is presenter, then adapter, and each call fetches both anew.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterDocumentList(instance, adapterDocumentListProvider.get());
  }

  /**
   * Plain assignment to a package-visible field. A null instance throws NullPointerException; a
   * null adapter is kept as given.
   */
  public static void injectAdapterDocumentList(DocumentsListActivity instance,
      AdapterDocumentList adapterDocumentList) {
    instance.adapterDocumentList = adapterDocumentList;
  }
}
