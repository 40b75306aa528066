/*
 * Supplies an OperateRevokeActivity with its OperateRevokePresenter. Both create and the
 * constructor only store the Provider. A presenter is requested from it only when injectMembers is
 * called on an activity instance.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.OperateRevokePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperateRevokeActivity_MembersInjector implements MembersInjector<OperateRevokeActivity> {
    private final Provider<OperateRevokePresenter> mPresenterProvider;

    public OperateRevokeActivity_MembersInjector(Provider<OperateRevokePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OperateRevokeActivity> create(
            Provider<OperateRevokePresenter> mPresenterProvider) {
        return new OperateRevokeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OperateRevokeActivity instance) {
        // Setting the presenter is delegated to BaseActivity_MembersInjector.injectMPresenter
        // rather than done by a direct field write, as injectMAdapter does in the list-screen
        // injectors.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
