/*
 * Injects a JklcAddPresenter into a JklcAddActivity. The presenter Provider is stored when the
 * object is built, and injectMembers later takes one presenter from it and passes it, with the
 * activity, to the base activity injector.
 */
package com.zenvevel.jklc.mvp.ui.activity;

import com.zenvevel.jklc.mvp.presenter.JklcAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JklcAddActivity_MembersInjector implements MembersInjector<JklcAddActivity> {
  private final Provider<JklcAddPresenter> mPresenterProvider;

  public JklcAddActivity_MembersInjector(Provider<JklcAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JklcAddActivity> create(Provider<JklcAddPresenter> mPresenterProvider) {
    return new JklcAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JklcAddActivity instance) {
    // The provider is queried on every call, so whether activities share one presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
