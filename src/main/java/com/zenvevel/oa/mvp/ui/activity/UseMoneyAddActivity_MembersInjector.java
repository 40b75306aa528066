/*
 * Supplies a UseMoneyAddActivity with its UseMoneyAddPresenter. The injector keeps only the
 * Provider. injectMembers fetches a presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.UseMoneyAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseMoneyAddActivity_MembersInjector implements MembersInjector<UseMoneyAddActivity> {
    private final Provider<UseMoneyAddPresenter> mPresenterProvider;

    public UseMoneyAddActivity_MembersInjector(Provider<UseMoneyAddPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UseMoneyAddActivity> create(
            Provider<UseMoneyAddPresenter> mPresenterProvider) {
        return new UseMoneyAddActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UseMoneyAddActivity instance) {
        // Each call asks the provider again, so repeated injection passes on that call's result.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
