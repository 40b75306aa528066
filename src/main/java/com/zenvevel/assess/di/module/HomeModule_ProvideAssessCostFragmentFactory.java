/*
 * Supplies an AssessCostFragment from HomeModule.provideAssessCostFragment to whatever requests
 * it. No instance is kept here, so each get() asks the module again. Whether the fragment is new
 * or reused each time is decided by the module.
 */
package com.zenvevel.assess.di.module;

import com.zenvevel.assess.mvp.ui.fragment.AssessCostFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideAssessCostFragmentFactory implements Factory<AssessCostFragment> {
    private final HomeModule module;

    public HomeModule_ProvideAssessCostFragmentFactory(HomeModule homeModule) {
        this.module = homeModule;
    }

    @Override
    public AssessCostFragment get() {
        return provideAssessCostFragment(this.module);
    }

    public static HomeModule_ProvideAssessCostFragmentFactory create(HomeModule homeModule) {
        return new HomeModule_ProvideAssessCostFragmentFactory(homeModule);
    }

    public static AssessCostFragment provideAssessCostFragment(HomeModule homeModule) {
        // A null fragment from the module leads to a NullPointerException with this message.
        return Preconditions.checkNotNull(homeModule.provideAssessCostFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
