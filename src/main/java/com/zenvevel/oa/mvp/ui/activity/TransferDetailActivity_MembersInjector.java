/*
 * Member injector that gives a TransferDetailActivity its TransferDetailPresenter. The Provider is
 * kept from construction and only asked for a value inside injectMembers. The base activity's
 * injector then assigns that value onto the activity instance passed in.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.TransferDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferDetailActivity_MembersInjector implements MembersInjector<TransferDetailActivity> {
    private final Provider<TransferDetailPresenter> mPresenterProvider;

    /**
     * This is equivalent to calling create, and no validation of the provider happens here.
     */
    public TransferDetailActivity_MembersInjector(Provider<TransferDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TransferDetailActivity> create(
            Provider<TransferDetailPresenter> mPresenterProvider) {
        return new TransferDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TransferDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
