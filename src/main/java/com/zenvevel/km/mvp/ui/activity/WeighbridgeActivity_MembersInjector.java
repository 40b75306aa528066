/*
 * Fills a WeighbridgeActivity with a WeighbridgePresenter and an AdapterWeightBridge. The
 * presenter goes through the base activity's setter, and the adapter goes into mAdapter. This
 * class only stores the presenter reference it is given; the presenter's own framework fields are
 * written by WeighbridgePresenter_MembersInjector.
 */
package com.zenvevel.km.mvp.ui.activity;

import com.zenvevel.km.mvp.presenter.WeighbridgePresenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterWeightBridge;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeighbridgeActivity_MembersInjector implements MembersInjector<WeighbridgeActivity> {
    private final Provider<WeighbridgePresenter> mPresenterProvider;

    private final Provider<AdapterWeightBridge> mAdapterProvider;

    public WeighbridgeActivity_MembersInjector(Provider<WeighbridgePresenter> mPresenterProvider, Provider<AdapterWeightBridge> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<WeighbridgeActivity> create(Provider<WeighbridgePresenter> mPresenterProvider, Provider<AdapterWeightBridge> mAdapterProvider) {
        return new WeighbridgeActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(WeighbridgeActivity instance) {
        // Presenter first, then adapter. Each provider is asked once per call, and nothing is kept
        // between calls.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Sets only the adapter, overwriting any earlier value, with no null check.
     */
    public static void injectMAdapter(WeighbridgeActivity instance, AdapterWeightBridge mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
