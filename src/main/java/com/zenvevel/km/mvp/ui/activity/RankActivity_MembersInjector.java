/*
 * Fills a RankActivity with its RankPresenter and an AdapterRank. The presenter is set through the
 * base activity's setter, since the field is declared there. The adapter is written directly by
 * injectMAdapter, and each injection queries both stored providers once.
 */
package com.zenvevel.km.mvp.ui.activity;

import com.zenvevel.km.mvp.presenter.RankPresenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterRank;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankActivity_MembersInjector implements MembersInjector<RankActivity> {
    private final Provider<RankPresenter> mPresenterProvider;

    private final Provider<AdapterRank> mAdapterProvider;

    public RankActivity_MembersInjector(Provider<RankPresenter> mPresenterProvider, Provider<AdapterRank> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<RankActivity> create(Provider<RankPresenter> mPresenterProvider, Provider<AdapterRank> mAdapterProvider) {
        return new RankActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(RankActivity instance) {
        // Presenter is set before adapter. If the presenter provider throws, the adapter is left
        // as it was.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Can set the adapter alone. There is no null check, so it overwrites the field with whatever
     * it is given.
     */
    public static void injectMAdapter(RankActivity instance, AdapterRank mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
