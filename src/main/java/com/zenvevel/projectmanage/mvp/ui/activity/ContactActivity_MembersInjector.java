/*
 * Passes a ContactPresenter from its provider to an existing ContactActivity by calling
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.projectmanage.mvp.presenter.ContactPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  private final Provider<ContactPresenter> mPresenterProvider;

  public ContactActivity_MembersInjector(Provider<ContactPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactActivity> create(
      Provider<ContactPresenter> mPresenterProvider) {
    return new ContactActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is asked once per call and nothing is cached here, so a repeated injection hands
   * over whatever the provider returns then.
   */
  @Override
  public void injectMembers(ContactActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
