/*
 * Supplies HomeContract.View for injection by calling the module's provideHomeView. The module is
 * stored at construction and is asked again on every get(), since no result is cached.
 */
package com.zenvevel.assess.di.module;

import com.zenvevel.assess.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeViewFactory implements Factory<HomeContract.View> {
    private final HomeModule module;

    public HomeModule_ProvideHomeViewFactory(HomeModule homeModule) {
        this.module = homeModule;
    }

    @Override
    public HomeContract.View get() {
        return provideHomeView(this.module);
    }

    public static HomeModule_ProvideHomeViewFactory create(HomeModule homeModule) {
        return new HomeModule_ProvideHomeViewFactory(homeModule);
    }

    public static HomeContract.View provideHomeView(HomeModule homeModule) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(homeModule.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
