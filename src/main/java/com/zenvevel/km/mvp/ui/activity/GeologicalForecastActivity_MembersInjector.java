/*
 * Fills a GeologicalForecastActivity's presenter and its AdapterForecast from two providers. The
 * presenter goes through the base activity's setter, since that field lives in the parent class,
 * while the adapter is written directly by injectMAdapter here.
 */
package com.zenvevel.km.mvp.ui.activity;

import com.zenvevel.km.mvp.presenter.GeologicalForecastPresenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterForecast;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeologicalForecastActivity_MembersInjector implements MembersInjector<GeologicalForecastActivity> {
    private final Provider<GeologicalForecastPresenter> mPresenterProvider;

    private final Provider<AdapterForecast> mAdapterProvider;

    public GeologicalForecastActivity_MembersInjector(Provider<GeologicalForecastPresenter> mPresenterProvider, Provider<AdapterForecast> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<GeologicalForecastActivity> create(Provider<GeologicalForecastPresenter> mPresenterProvider, Provider<AdapterForecast> mAdapterProvider) {
        return new GeologicalForecastActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(GeologicalForecastActivity instance) {
        // Presenter first, then adapter. Each provider is queried once per injectMembers call.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Can be called alone to set only the adapter, leaving the presenter as it is. The value is
     * written without a null check.
     */
    public static void injectMAdapter(GeologicalForecastActivity instance, AdapterForecast mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
