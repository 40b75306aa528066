/*
 * Fills a ProgressActivity with a ProgressPresenter and an AdapterUnityProgress2. The adapter type
 * is the one Progress2Activity also receives. The presenter goes through the base activity's
 * setter, and the adapter goes into mAdapter here.
 */
package com.zenvevel.km.mvp.ui.activity;

import com.zenvevel.km.mvp.presenter.ProgressPresenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterUnityProgress2;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressActivity_MembersInjector implements MembersInjector<ProgressActivity> {
    private final Provider<ProgressPresenter> mPresenterProvider;

    private final Provider<AdapterUnityProgress2> mAdapterProvider;

    public ProgressActivity_MembersInjector(Provider<ProgressPresenter> mPresenterProvider, Provider<AdapterUnityProgress2> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<ProgressActivity> create(Provider<ProgressPresenter> mPresenterProvider, Provider<AdapterUnityProgress2> mAdapterProvider) {
        return new ProgressActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(ProgressActivity instance) {
        // Each call queries both providers once, presenter first. Whether the adapter instance is
        // shared with Progress2Activity depends on what the provider returns.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * A direct assignment that replaces any adapter already set; null is stored as given.
     */
    public static void injectMAdapter(ProgressActivity instance, AdapterUnityProgress2 mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
