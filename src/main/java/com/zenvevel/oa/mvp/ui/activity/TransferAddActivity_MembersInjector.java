/*
 * Places a TransferAddPresenter into a TransferAddActivity via Dagger's MembersInjector interface.
 * Construction only stores the Provider. injectMembers does the work by fetching a presenter and
 * handing it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.TransferAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferAddActivity_MembersInjector implements MembersInjector<TransferAddActivity> {
    private final Provider<TransferAddPresenter> mPresenterProvider;

    public TransferAddActivity_MembersInjector(Provider<TransferAddPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TransferAddActivity> create(
            Provider<TransferAddPresenter> mPresenterProvider) {
        return new TransferAddActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TransferAddActivity instance) {
        // If get() throws, the exception propagates out of injectMembers and no presenter is
        // passed on.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
