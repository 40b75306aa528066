/*
 * Injects a VotePresenter into a VoteActivity. The stored Provider is asked for a presenter on
 * each injectMembers call, and BaseActivity_MembersInjector.injectMPresenter sets it on the
 * activity.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.VotePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteActivity_MembersInjector implements MembersInjector<VoteActivity> {
    private final Provider<VotePresenter> mPresenterProvider;

    public VoteActivity_MembersInjector(Provider<VotePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * A static factory matching the constructor.
     */
    public static MembersInjector<VoteActivity> create(
            Provider<VotePresenter> mPresenterProvider) {
        return new VoteActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VoteActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
