/*
 * Supplies a DocumentsTextContentActivity with its presenter, fetched from the provider held since
 * construction and passed to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.DocumentsTextContentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsTextContentActivity_MembersInjector implements MembersInjector<DocumentsTextContentActivity> {
  private final Provider<DocumentsTextContentPresenter> mPresenterProvider;

  public DocumentsTextContentActivity_MembersInjector(
      Provider<DocumentsTextContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DocumentsTextContentActivity> create(
      Provider<DocumentsTextContentPresenter> mPresenterProvider) {
    return new DocumentsTextContentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DocumentsTextContentActivity instance) {
    // The whole injection is this one delegated call. The provider is asked on each call, so
    // injecting again may assign a different presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
