/*
 * Gives a PurchaseAddActivity its PurchaseAddPresenter. The Provider passed to create or the
 * constructor is kept. Each injectMembers call takes one presenter from it and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.PurchaseAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseAddActivity_MembersInjector implements MembersInjector<PurchaseAddActivity> {
    /**
     * It is not checked for null here, so a null provider only fails once injectMembers calls
     * get().
     */
    private final Provider<PurchaseAddPresenter> mPresenterProvider;

    public PurchaseAddActivity_MembersInjector(Provider<PurchaseAddPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PurchaseAddActivity> create(
            Provider<PurchaseAddPresenter> mPresenterProvider) {
        return new PurchaseAddActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PurchaseAddActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
