/*
 * Implements Dagger's MembersInjector for TripWayDetailActivity. Its one dependency is a
 * TripWayDetailPresenter, taken from the stored Provider inside injectMembers. The presenter is
 * set on the activity by the base activity's injector rather than by code in this class.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.TripWayDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripWayDetailActivity_MembersInjector implements MembersInjector<TripWayDetailActivity> {
    private final Provider<TripWayDetailPresenter> mPresenterProvider;

    public TripWayDetailActivity_MembersInjector(Provider<TripWayDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TripWayDetailActivity> create(
            Provider<TripWayDetailPresenter> mPresenterProvider) {
        return new TripWayDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TripWayDetailActivity instance) {
        // The instance is passed straight through, and this method does no checking of its own.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
