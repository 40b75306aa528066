/*
 * Hands an EmailDetailActivity its presenter. Each injectMembers call takes one value from the
 * provider and passes it to the base activity's injector, which owns the field.
 */
package com.zenvevel.email.mvp.ui.activity;

import com.zenvevel.email.mvp.presenter.EmailDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailDetailActivity_MembersInjector implements MembersInjector<EmailDetailActivity> {
  private final Provider<EmailDetailPresenter> mPresenterProvider;

  public EmailDetailActivity_MembersInjector(Provider<EmailDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmailDetailActivity> create(
      Provider<EmailDetailPresenter> mPresenterProvider) {
    return new EmailDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmailDetailActivity instance) {
    // The presenter field is declared on the base activity type, so the assignment goes through
    // the base injector's static helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
