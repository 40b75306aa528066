/*
 * Supplies a DocumentsDetailActivity with its presenter only, fetched from the provider held since
 * construction and passed to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.DocumentsDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsDetailActivity_MembersInjector implements MembersInjector<DocumentsDetailActivity> {
  private final Provider<DocumentsDetailPresenter> mPresenterProvider;

  public DocumentsDetailActivity_MembersInjector(
      Provider<DocumentsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DocumentsDetailActivity> create(
      Provider<DocumentsDetailPresenter> mPresenterProvider) {
    return new DocumentsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DocumentsDetailActivity instance) {
    // The provider is called once per injection, so repeated calls may hand over different
    // presenters, depending on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
