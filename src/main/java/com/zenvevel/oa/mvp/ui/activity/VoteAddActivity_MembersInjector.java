/*
 * Gives a VoteAddActivity its VoteAddPresenter. Both create and the constructor keep the Provider.
 * injectMembers fetches a presenter and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.VoteAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteAddActivity_MembersInjector implements MembersInjector<VoteAddActivity> {
    private final Provider<VoteAddPresenter> mPresenterProvider;

    public VoteAddActivity_MembersInjector(Provider<VoteAddPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VoteAddActivity> create(
            Provider<VoteAddPresenter> mPresenterProvider) {
        return new VoteAddActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VoteAddActivity instance) {
        // If the provider throws here, nothing is handed on to injectMPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
