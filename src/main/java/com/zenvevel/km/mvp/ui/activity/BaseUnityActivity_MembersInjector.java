/*
 * Sets the presenter of a BaseUnityActivity for whatever presenter type P it is declared with. It
 * does this by passing the provider's result to the base activity's presenter setter, because that
 * field belongs to the parent class.
 */
package com.zenvevel.km.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseUnityActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseUnityActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseUnityActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseUnityActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseUnityActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseUnityActivity<P> instance) {
    // The provider is asked again on every call; this class keeps no instance between injections.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
