/*
 * Supplies a TransferActivity with its TransferPresenter. The stored Provider is queried inside
 * injectMembers, and the presenter it returns is set on the activity by the base activity's
 * injector.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.TransferPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferActivity_MembersInjector implements MembersInjector<TransferActivity> {
    private final Provider<TransferPresenter> mPresenterProvider;

    public TransferActivity_MembersInjector(Provider<TransferPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TransferActivity> create(
            Provider<TransferPresenter> mPresenterProvider) {
        return new TransferActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TransferActivity instance) {
        // Unlike the injectors that also carry an adapter, this one sets only the presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
