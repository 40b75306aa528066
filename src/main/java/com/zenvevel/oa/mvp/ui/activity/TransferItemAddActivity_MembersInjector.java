/*
 * Injects the TransferItemAddPresenter into a TransferItemAddActivity. Both create and the
 * constructor just keep the Provider. Each injectMembers call fetches one presenter from it and
 * passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter, which performs
 * the assignment.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.TransferItemAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferItemAddActivity_MembersInjector implements MembersInjector<TransferItemAddActivity> {
    private final Provider<TransferItemAddPresenter> mPresenterProvider;

    public TransferItemAddActivity_MembersInjector(
            Provider<TransferItemAddPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TransferItemAddActivity> create(
            Provider<TransferItemAddPresenter> mPresenterProvider) {
        return new TransferItemAddActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TransferItemAddActivity instance) {
        // Calling this again on the same activity asks the provider again and passes on its new
        // result.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
