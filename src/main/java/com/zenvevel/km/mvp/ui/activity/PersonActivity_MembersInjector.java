/*
 * Fills a PersonActivity with its presenter and an AdapterPerBy. The presenter is set through the
 * base activity's setter, since that field belongs to the parent class, and the adapter is set
 * directly by injectMAdapter. Both providers are stored at construction and queried on each
 * injection.
 */
package com.zenvevel.km.mvp.ui.activity;

import com.zenvevel.km.mvp.presenter.PersonPresenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterPerBy;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonActivity_MembersInjector implements MembersInjector<PersonActivity> {
    private final Provider<PersonPresenter> mPresenterProvider;

    private final Provider<AdapterPerBy> mAdapterProvider;

    public PersonActivity_MembersInjector(Provider<PersonPresenter> mPresenterProvider, Provider<AdapterPerBy> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<PersonActivity> create(Provider<PersonPresenter> mPresenterProvider, Provider<AdapterPerBy> mAdapterProvider) {
        return new PersonActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(PersonActivity instance) {
        // The presenter is set before the adapter. Each provider is called exactly once per call.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Overwrites the adapter field without checks, so null is stored as given.
     */
    public static void injectMAdapter(PersonActivity instance, AdapterPerBy mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
