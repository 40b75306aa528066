/*
 * Fills a MsgKmActivity with a presenter and two adapters: an AdapterMsgKm and an AdapterMsgTitle,
 * each from its own provider. injectMembers sets the presenter through the base activity's setter,
 * then writes the two adapter fields through the static setters below. Those setters can also be
 * called one at a time.
 */
package com.zenvevel.km.mvp.ui.activity;

import com.zenvevel.km.mvp.presenter.MsgKmPresenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterMsgKm;
import com.zenvevel.km.mvp.ui.adapter.AdapterMsgTitle;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgKmActivity_MembersInjector implements MembersInjector<MsgKmActivity> {
    private final Provider<MsgKmPresenter> mPresenterProvider;

    private final Provider<AdapterMsgKm> mAdapterProvider;

    /**
     * This provider feeds the mTitleAdapter field, which is a different field and type from the
     * one fed by mAdapterProvider.
     */
    private final Provider<AdapterMsgTitle> mTitleAdapterProvider;

    public MsgKmActivity_MembersInjector(Provider<MsgKmPresenter> mPresenterProvider, Provider<AdapterMsgKm> mAdapterProvider, Provider<AdapterMsgTitle> mTitleAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mTitleAdapterProvider = mTitleAdapterProvider;
    }

    public static MembersInjector<MsgKmActivity> create(Provider<MsgKmPresenter> mPresenterProvider, Provider<AdapterMsgKm> mAdapterProvider, Provider<AdapterMsgTitle> mTitleAdapterProvider) {
        return new MsgKmActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mTitleAdapterProvider);
    }

    @Override
    public void injectMembers(MsgKmActivity instance) {
        // Three provider calls in a fixed order: presenter, mAdapter, then mTitleAdapter. A throw
        // partway through leaves the later fields untouched.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMTitleAdapter(instance, mTitleAdapterProvider.get());
    }

    public static void injectMAdapter(MsgKmActivity instance, AdapterMsgKm mAdapter) {
        instance.mAdapter = mAdapter;
    }

    /**
     * A direct field write with no null check. It replaces any title adapter already set.
     */
    public static void injectMTitleAdapter(MsgKmActivity instance, AdapterMsgTitle mTitleAdapter) {
        instance.mTitleAdapter = mTitleAdapter;
    }
}
