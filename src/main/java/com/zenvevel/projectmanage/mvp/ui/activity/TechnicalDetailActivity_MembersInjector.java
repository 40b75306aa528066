/*
 * Passes a TechnicalDetailPresenter from its provider to an existing TechnicalDetailActivity by
 * calling BaseActivity_MembersInjector.injectMPresenter, once per injection.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.projectmanage.mvp.presenter.TechnicalDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnicalDetailActivity_MembersInjector implements MembersInjector<TechnicalDetailActivity> {
  private final Provider<TechnicalDetailPresenter> mPresenterProvider;

  public TechnicalDetailActivity_MembersInjector(
      Provider<TechnicalDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TechnicalDetailActivity> create(
      Provider<TechnicalDetailPresenter> mPresenterProvider) {
    return new TechnicalDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is asked once per call and nothing is cached here, so a repeated injection hands
   * over whatever the provider returns then.
   */
  @Override
  public void injectMembers(TechnicalDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
