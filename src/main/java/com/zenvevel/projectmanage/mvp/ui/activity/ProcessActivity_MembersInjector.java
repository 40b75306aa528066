/*
 * Passes a ProcessPresenter from its provider to an existing ProcessActivity by calling
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.projectmanage.mvp.presenter.ProcessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessActivity_MembersInjector implements MembersInjector<ProcessActivity> {
  private final Provider<ProcessPresenter> mPresenterProvider;

  public ProcessActivity_MembersInjector(Provider<ProcessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProcessActivity> create(
      Provider<ProcessPresenter> mPresenterProvider) {
    return new ProcessActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is asked once per call and nothing is cached here, so a repeated injection hands
   * over whatever the provider returns then.
   */
  @Override
  public void injectMembers(ProcessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
