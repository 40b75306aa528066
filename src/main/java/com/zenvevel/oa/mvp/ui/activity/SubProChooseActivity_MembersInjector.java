/*
 * Injects a SubProChoosePresenter into a SubProChooseActivity. The Provider given to create or the
 * constructor is stored unchanged. Each call to injectMembers obtains a presenter from it and
 * passes it, together with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.SubProChoosePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubProChooseActivity_MembersInjector implements MembersInjector<SubProChooseActivity> {
    /**
     * The field is final, so one injector always draws from the same provider.
     */
    private final Provider<SubProChoosePresenter> mPresenterProvider;

    public SubProChooseActivity_MembersInjector(Provider<SubProChoosePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SubProChooseActivity> create(
            Provider<SubProChoosePresenter> mPresenterProvider) {
        return new SubProChooseActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SubProChooseActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
