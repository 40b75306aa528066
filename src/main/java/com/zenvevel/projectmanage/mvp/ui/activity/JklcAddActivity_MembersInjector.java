/*
 * Passes a JklcAddPresenter from its provider to an existing JklcAddActivity by calling
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.projectmanage.mvp.presenter.JklcAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JklcAddActivity_MembersInjector implements MembersInjector<JklcAddActivity> {
  private final Provider<JklcAddPresenter> mPresenterProvider;

  public JklcAddActivity_MembersInjector(Provider<JklcAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JklcAddActivity> create(
      Provider<JklcAddPresenter> mPresenterProvider) {
    return new JklcAddActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Reads the provider anew on each call, so a second injection of the same activity passes
   * whatever the provider yields then.
   */
  @Override
  public void injectMembers(JklcAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
