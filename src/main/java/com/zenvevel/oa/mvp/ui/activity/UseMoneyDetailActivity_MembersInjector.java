/*
 * Member injector that puts a UseMoneyDetailPresenter into a UseMoneyDetailActivity. It keeps the
 * Provider received at construction and uses it only when injectMembers runs. The assignment
 * itself is left to the base activity's injector.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.UseMoneyDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseMoneyDetailActivity_MembersInjector implements MembersInjector<UseMoneyDetailActivity> {
    /**
     * This is the only state, and it is final, so one injector instance can be applied to many
     * activities.
     */
    private final Provider<UseMoneyDetailPresenter> mPresenterProvider;

    public UseMoneyDetailActivity_MembersInjector(Provider<UseMoneyDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UseMoneyDetailActivity> create(
            Provider<UseMoneyDetailPresenter> mPresenterProvider) {
        return new UseMoneyDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UseMoneyDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
