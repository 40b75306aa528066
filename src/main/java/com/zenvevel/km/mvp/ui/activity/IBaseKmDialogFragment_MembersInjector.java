/*
 * Sets the presenter of an IBaseKmDialogFragment for any presenter type P. Unlike the activity
 * injectors in this package, it goes through IBaseDialogFragment_MembersInjector, because the
 * presenter field comes from the dialog fragment base class and not from an activity base.
 */
package com.zenvevel.km.mvp.ui.activity;

import com.zenvevel.common.base.IBaseDialogFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IBaseKmDialogFragment_MembersInjector<P extends IPresenter> implements MembersInjector<IBaseKmDialogFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public IBaseKmDialogFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<IBaseKmDialogFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new IBaseKmDialogFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(IBaseKmDialogFragment<P> instance) {
    // The provider is asked once per call, and its result is passed straight through without
    // checks.
    IBaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
