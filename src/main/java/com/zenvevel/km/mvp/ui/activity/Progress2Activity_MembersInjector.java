/*
 * Fills a Progress2Activity with its presenter and an AdapterUnityProgress2. The presenter goes
 * through the base activity's setter, because that field is declared in the parent. The adapter is
 * written directly into mAdapter, and each injection pulls new results from both providers.
 */
package com.zenvevel.km.mvp.ui.activity;

import com.zenvevel.km.mvp.presenter.Progress2Presenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterUnityProgress2;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Progress2Activity_MembersInjector implements MembersInjector<Progress2Activity> {
    private final Provider<Progress2Presenter> mPresenterProvider;

    private final Provider<AdapterUnityProgress2> mAdapterProvider;

    public Progress2Activity_MembersInjector(Provider<Progress2Presenter> mPresenterProvider, Provider<AdapterUnityProgress2> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<Progress2Activity> create(Provider<Progress2Presenter> mPresenterProvider, Provider<AdapterUnityProgress2> mAdapterProvider) {
        return new Progress2Activity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(Progress2Activity instance) {
        // Presenter before adapter. Each provider is asked once per injectMembers call.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Sets only the adapter, with no null check. The same adapter type is also injected into
     * ProgressActivity by its own injector.
     */
    public static void injectMAdapter(Progress2Activity instance, AdapterUnityProgress2 mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
