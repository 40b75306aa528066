/*
 * Member injector for PurchaseDetailActivity whose one job is placing a PurchaseDetailPresenter
 * into the activity. It holds the Provider from construction and reads it only inside
 * injectMembers. The assignment itself is delegated to the base activity's injector.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.PurchaseDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseDetailActivity_MembersInjector implements MembersInjector<PurchaseDetailActivity> {
    private final Provider<PurchaseDetailPresenter> mPresenterProvider;

    /**
     * create is a static shortcut to this constructor, so both paths produce an identical
     * injector.
     */
    public PurchaseDetailActivity_MembersInjector(Provider<PurchaseDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PurchaseDetailActivity> create(
            Provider<PurchaseDetailPresenter> mPresenterProvider) {
        return new PurchaseDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PurchaseDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
