/*
 * Supplies an InternalDocumentsDetailActivity with its presenter, taken from the single provider
 * stored at construction and passed to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.InternalDocumentsDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalDocumentsDetailActivity_MembersInjector implements MembersInjector<InternalDocumentsDetailActivity> {
  private final Provider<InternalDocumentsDetailPresenter> mPresenterProvider;

  public InternalDocumentsDetailActivity_MembersInjector(
      Provider<InternalDocumentsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InternalDocumentsDetailActivity> create(
      Provider<InternalDocumentsDetailPresenter> mPresenterProvider) {
    return new InternalDocumentsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InternalDocumentsDetailActivity instance) {
    // This delegated call is the whole injection, since this class sets no field of its own. The
    // provider is queried on each call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
