/*
 * Gives a TripWayAddActivity its TripWayAddPresenter. The Provider stored by create or the
 * constructor is read once in each injectMembers call. The presenter obtained is passed, along
 * with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.TripWayAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripWayAddActivity_MembersInjector implements MembersInjector<TripWayAddActivity> {
    /**
     * The provider is held, not resolved, at construction time.
     */
    private final Provider<TripWayAddPresenter> mPresenterProvider;

    public TripWayAddActivity_MembersInjector(Provider<TripWayAddPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TripWayAddActivity> create(
            Provider<TripWayAddPresenter> mPresenterProvider) {
        return new TripWayAddActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TripWayAddActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
