/*
 * Populates a HomeActivity with its presenter and two fragments. The three providers are captured
 * at construction. Each injectMembers call reads one value from each provider and writes them in a
 * fixed order: the presenter first, through the base-activity injector, then the AssessProFragment
 * and AssessCostFragment fields directly. The two static inject methods can also be called on
 * their own to set one fragment field without touching the presenter.
 */
package com.zenvevel.assess.mvp.ui.activity;

import com.zenvevel.assess.mvp.presenter.HomePresenter;
import com.zenvevel.assess.mvp.ui.fragment.AssessCostFragment;
import com.zenvevel.assess.mvp.ui.fragment.AssessProFragment;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<HomePresenter> mPresenterProvider;
    private final Provider<AssessProFragment> assessProFragmentProvider;
    private final Provider<AssessCostFragment> assessCostFragmentProvider;

    public HomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider, Provider<AssessProFragment> assessProFragmentProvider, Provider<AssessCostFragment> assessCostFragmentProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.assessProFragmentProvider = assessProFragmentProvider;
        this.assessCostFragmentProvider = assessCostFragmentProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<HomePresenter> mPresenterProvider, Provider<AssessProFragment> assessProFragmentProvider, Provider<AssessCostFragment> assessCostFragmentProvider) {
        return new HomeActivity_MembersInjector(mPresenterProvider, assessProFragmentProvider, assessCostFragmentProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // The presenter goes in before the fragments, so a provider that throws here leaves both
        // fragment fields unset.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectAssessProFragment(instance, assessProFragmentProvider.get());
        injectAssessCostFragment(instance, assessCostFragmentProvider.get());
    }

    public static void injectAssessProFragment(HomeActivity instance, AssessProFragment assessProFragment) {
        // The field is written directly, so it must be visible to this package; a null argument is
        // stored as is.
        instance.assessProFragment = assessProFragment;
    }

    public static void injectAssessCostFragment(HomeActivity instance, AssessCostFragment assessCostFragment) {
        instance.assessCostFragment = assessCostFragment;
    }
}
