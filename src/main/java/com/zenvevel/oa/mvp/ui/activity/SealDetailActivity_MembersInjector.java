/*
 * Implements Dagger's MembersInjector for SealDetailActivity, putting a SealDetailPresenter into
 * it. The only state is the Provider captured at construction. Nothing is fetched from it until
 * injectMembers is invoked with an activity.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.SealDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SealDetailActivity_MembersInjector implements MembersInjector<SealDetailActivity> {
    private final Provider<SealDetailPresenter> mPresenterProvider;

    public SealDetailActivity_MembersInjector(Provider<SealDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SealDetailActivity> create(
            Provider<SealDetailPresenter> mPresenterProvider) {
        return new SealDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SealDetailActivity instance) {
        // The assignment is left to BaseActivity_MembersInjector, the same route every
        // presenter-only injector here uses.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
