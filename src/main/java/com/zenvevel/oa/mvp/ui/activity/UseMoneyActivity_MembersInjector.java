/*
 * Injects a UseMoneyPresenter and an AdapterUseMoney into a UseMoneyActivity, with two Providers
 * stored at construction. injectMembers fetches the presenter and gives it to the base activity's
 * injector. It then fetches the adapter and writes it into the activity's mAdapter field through
 * injectMAdapter.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.UseMoneyPresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterUseMoney;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseMoneyActivity_MembersInjector implements MembersInjector<UseMoneyActivity> {
    private final Provider<UseMoneyPresenter> mPresenterProvider;

    private final Provider<AdapterUseMoney> mAdapterProvider;

    public UseMoneyActivity_MembersInjector(Provider<UseMoneyPresenter> mPresenterProvider, Provider<AdapterUseMoney> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<UseMoneyActivity> create(Provider<UseMoneyPresenter> mPresenterProvider, Provider<AdapterUseMoney> mAdapterProvider) {
        return new UseMoneyActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(UseMoneyActivity instance) {
        // The order is presenter, then adapter, so a presenter provider that throws stops the
        // adapter from being set at all.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Public and static, so the adapter can be set without an injector. It overwrites whatever
     * mAdapter held before.
     */
    public static void injectMAdapter(UseMoneyActivity instance, AdapterUseMoney mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
