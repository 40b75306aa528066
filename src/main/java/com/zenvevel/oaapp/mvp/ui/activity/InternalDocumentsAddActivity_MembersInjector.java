/*
 * Supplies an InternalDocumentsAddActivity with its presenter only, fetched from the provider held
 * since construction and handed to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.InternalDocumentsAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalDocumentsAddActivity_MembersInjector implements MembersInjector<InternalDocumentsAddActivity> {
  private final Provider<InternalDocumentsAddPresenter> mPresenterProvider;

  public InternalDocumentsAddActivity_MembersInjector(
      Provider<InternalDocumentsAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InternalDocumentsAddActivity> create(
      Provider<InternalDocumentsAddPresenter> mPresenterProvider) {
    return new InternalDocumentsAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InternalDocumentsAddActivity instance) {
    // The provider is asked on every call, so injecting twice may pass different presenters,
    // depending on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
