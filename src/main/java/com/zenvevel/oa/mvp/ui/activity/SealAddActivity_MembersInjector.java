/*
 * Sets the SealAddPresenter on a SealAddActivity. The injector only stores its Provider.
 * injectMembers fetches a presenter and passes it to the base activity injector's
 * injectMPresenter.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.SealAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SealAddActivity_MembersInjector implements MembersInjector<SealAddActivity> {
    private final Provider<SealAddPresenter> mPresenterProvider;

    public SealAddActivity_MembersInjector(Provider<SealAddPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SealAddActivity> create(
            Provider<SealAddPresenter> mPresenterProvider) {
        return new SealAddActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SealAddActivity instance) {
        // get() runs once for each injectMembers call, so each injected activity receives whatever
        // the provider returns at that moment.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
