/*
 * Injects the presenter into any IBaseKmAty, generic over its presenter type P. It delegates to
 * the base activity's presenter setter, so this class adds no field writes of its own.
 */
package com.zenvevel.km.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IBaseKmAty_MembersInjector<P extends IPresenter> implements MembersInjector<IBaseKmAty<P>> {
  private final Provider<P> mPresenterProvider;

  public IBaseKmAty_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<IBaseKmAty<P>> create(
      Provider<P> mPresenterProvider) {
    return new IBaseKmAty_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(IBaseKmAty<P> instance) {
    // A single provider call per injection; a null result is stored as is.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
