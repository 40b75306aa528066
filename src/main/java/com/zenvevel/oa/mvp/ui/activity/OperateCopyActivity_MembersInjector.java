/*
 * Fills in an OperateCopyActivity's dependencies through Dagger's MembersInjector contract. The
 * injector keeps a Provider of OperateCopyPresenter. When injectMembers runs on an activity, it
 * asks that provider for a presenter and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which performs the assignment.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.OperateCopyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperateCopyActivity_MembersInjector implements MembersInjector<OperateCopyActivity> {
    private final Provider<OperateCopyPresenter> mPresenterProvider;

    public OperateCopyActivity_MembersInjector(Provider<OperateCopyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OperateCopyActivity> create(
            Provider<OperateCopyPresenter> mPresenterProvider) {
        return new OperateCopyActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OperateCopyActivity instance) {
        // get() is called here, once for each injection, and not when the injector is built.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
