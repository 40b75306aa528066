/*
 * Injects two dependencies into a PurchaseActivity, a PurchasePresenter and an AdapterPurchase,
 * each drawn from its own Provider when injectMembers runs. The presenter goes through the base
 * activity's injector. The adapter is written straight into the activity's mAdapter field by
 * injectMAdapter.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.PurchasePresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterPurchase;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
    private final Provider<PurchasePresenter> mPresenterProvider;

    private final Provider<AdapterPurchase> mAdapterProvider;

    public PurchaseActivity_MembersInjector(Provider<PurchasePresenter> mPresenterProvider, Provider<AdapterPurchase> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<PurchaseActivity> create(Provider<PurchasePresenter> mPresenterProvider, Provider<AdapterPurchase> mAdapterProvider) {
        return new PurchaseActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(PurchaseActivity instance) {
        // The presenter is set before the adapter. Each injectMembers call asks both providers
        // again, so injecting the same activity twice overwrites mAdapter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Public and static, so the field can be set without an injector instance. The direct write
     * needs mAdapter to be reachable from this package.
     */
    public static void injectMAdapter(PurchaseActivity instance, AdapterPurchase mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
