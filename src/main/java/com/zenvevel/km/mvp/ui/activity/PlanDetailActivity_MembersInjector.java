/*
 * Fills a PlanDetailActivity with its presenter and an AdapterBanner. The presenter goes through
 * the base activity's setter. The banner adapter is written into the activity's adapterBanner
 * field, whose name differs from the mAdapter naming used by most injectors in this package.
 */
package com.zenvevel.km.mvp.ui.activity;

import com.zenvevel.km.mvp.presenter.PlanDetailPresenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterBanner;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanDetailActivity_MembersInjector implements MembersInjector<PlanDetailActivity> {
    private final Provider<PlanDetailPresenter> mPresenterProvider;

    private final Provider<AdapterBanner> adapterBannerProvider;

    public PlanDetailActivity_MembersInjector(Provider<PlanDetailPresenter> mPresenterProvider, Provider<AdapterBanner> adapterBannerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.adapterBannerProvider = adapterBannerProvider;
    }

    public static MembersInjector<PlanDetailActivity> create(Provider<PlanDetailPresenter> mPresenterProvider, Provider<AdapterBanner> adapterBannerProvider) {
        return new PlanDetailActivity_MembersInjector(mPresenterProvider, adapterBannerProvider);
    }

    @Override
    public void injectMembers(PlanDetailActivity instance) {
        // Presenter first, then banner adapter. A provider that throws stops the sequence at that
        // point.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectAdapterBanner(instance, adapterBannerProvider.get());
    }

    /**
     * Static so it can set the banner adapter alone. It does no null check and replaces any
     * earlier value.
     */
    public static void injectAdapterBanner(PlanDetailActivity instance, AdapterBanner adapterBanner) {
        instance.adapterBanner = adapterBanner;
    }
}
