/*
 * Supplies an AssessProFragment from HomeModule.provideAssessProFragment to its requesters.
 * Nothing is cached, so each get() calls the module again. Whether the result is a fresh fragment
 * or the same one each time is up to the module.
 */
package com.zenvevel.assess.di.module;

import com.zenvevel.assess.mvp.ui.fragment.AssessProFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideAssessProFragmentFactory implements Factory<AssessProFragment> {
    private final HomeModule module;

    public HomeModule_ProvideAssessProFragmentFactory(HomeModule homeModule) {
        this.module = homeModule;
    }

    @Override
    public AssessProFragment get() {
        return provideAssessProFragment(this.module);
    }

    public static HomeModule_ProvideAssessProFragmentFactory create(HomeModule homeModule) {
        return new HomeModule_ProvideAssessProFragmentFactory(homeModule);
    }

    public static AssessProFragment provideAssessProFragment(HomeModule homeModule) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null.
        return Preconditions.checkNotNull(homeModule.provideAssessProFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
