/*
 * Fills a PlanUseActivity with its presenter and an AdapterStep2. The presenter goes through the
 * base activity's setter. The adapter is stored in the stepAdapter field by injectStepAdapter, and
 * both values are pulled from providers that were stored at construction.
 */
package com.zenvevel.km.mvp.ui.activity;

import com.zenvevel.km.mvp.presenter.PlanUsePresenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterStep2;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanUseActivity_MembersInjector implements MembersInjector<PlanUseActivity> {
    private final Provider<PlanUsePresenter> mPresenterProvider;

    private final Provider<AdapterStep2> stepAdapterProvider;

    public PlanUseActivity_MembersInjector(Provider<PlanUsePresenter> mPresenterProvider, Provider<AdapterStep2> stepAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.stepAdapterProvider = stepAdapterProvider;
    }

    public static MembersInjector<PlanUseActivity> create(Provider<PlanUsePresenter> mPresenterProvider, Provider<AdapterStep2> stepAdapterProvider) {
        return new PlanUseActivity_MembersInjector(mPresenterProvider, stepAdapterProvider);
    }

    @Override
    public void injectMembers(PlanUseActivity instance) {
        // The providers are queried in the order presenter, then step adapter, once each per call.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectStepAdapter(instance, stepAdapterProvider.get());
    }

    /**
     * A plain assignment with no null check. Calling it again replaces the step adapter.
     */
    public static void injectStepAdapter(PlanUseActivity instance, AdapterStep2 stepAdapter) {
        instance.stepAdapter = stepAdapter;
    }
}
