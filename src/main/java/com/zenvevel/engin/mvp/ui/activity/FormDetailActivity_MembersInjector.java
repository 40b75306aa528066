/*
 * Supplies FormDetailActivity's presenter by fetching one instance from the stored provider and
 * handing it to BaseActivity_MembersInjector.injectMPresenter. No other field of the activity is
 * set here.
 */
package com.zenvevel.engin.mvp.ui.activity;

import com.zenvevel.engin.mvp.presenter.FormDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormDetailActivity_MembersInjector implements MembersInjector<FormDetailActivity> {
  private final Provider<FormDetailPresenter> mPresenterProvider;

  public FormDetailActivity_MembersInjector(Provider<FormDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormDetailActivity> create(
      Provider<FormDetailPresenter> mPresenterProvider) {
    return new FormDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FormDetailActivity instance) {
    // Each call queries the provider afresh and overwrites the presenter already in place.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
