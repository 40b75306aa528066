/*
 * Hands an EmailBoxActivity its presenter. Each injectMembers call takes one value from the
 * provider and passes it to the base activity's injector, which owns the presenter field.
 */
package com.zenvevel.email.mvp.ui.activity;

import com.zenvevel.email.mvp.presenter.EmailBoxPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailBoxActivity_MembersInjector implements MembersInjector<EmailBoxActivity> {
  private final Provider<EmailBoxPresenter> mPresenterProvider;

  public EmailBoxActivity_MembersInjector(Provider<EmailBoxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmailBoxActivity> create(
      Provider<EmailBoxPresenter> mPresenterProvider) {
    return new EmailBoxActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmailBoxActivity instance) {
    // The presenter field belongs to the base activity type, so the base injector assigns it
    // rather than this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
