/*
 * Wires a SealActivity with a SealPresenter and an AdapterSeal, pulled from two Providers.
 * injectMembers sets the presenter through BaseActivity_MembersInjector first. It then sets the
 * adapter through injectMAdapter, which writes the activity's mAdapter field directly.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.SealPresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterSeal;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SealActivity_MembersInjector implements MembersInjector<SealActivity> {
    private final Provider<SealPresenter> mPresenterProvider;

    /**
     * This is kept separate from the presenter provider, so the adapter can come from a different
     * binding.
     */
    private final Provider<AdapterSeal> mAdapterProvider;

    public SealActivity_MembersInjector(Provider<SealPresenter> mPresenterProvider, Provider<AdapterSeal> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<SealActivity> create(Provider<SealPresenter> mPresenterProvider, Provider<AdapterSeal> mAdapterProvider) {
        return new SealActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(SealActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * It can also be used on its own to set just the adapter. A null instance throws
     * NullPointerException at the field write.
     */
    public static void injectMAdapter(SealActivity instance, AdapterSeal mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
