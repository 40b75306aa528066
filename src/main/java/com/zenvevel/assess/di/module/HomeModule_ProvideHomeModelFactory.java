/*
 * Supplies HomeContract.Model for injection. get() takes a HomeModel from modelProvider and hands
 * it to the module's provideHomeModel, which returns it as the contract type. The module and the
 * provider are fixed when the object is built, and no result is cached.
 */
package com.zenvevel.assess.di.module;

import com.zenvevel.assess.mvp.contract.HomeContract;
import com.zenvevel.assess.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
    private final Provider<HomeModel> modelProvider;
    private final HomeModule module;

    public HomeModule_ProvideHomeModelFactory(HomeModule homeModule, Provider<HomeModel> provider) {
        this.module = homeModule;
        this.modelProvider = provider;
    }

    @Override
    public HomeContract.Model get() {
        // The provider is queried first on every call, and then the module method runs.
        return provideHomeModel(this.module, this.modelProvider.get());
    }

    public static HomeModule_ProvideHomeModelFactory create(HomeModule homeModule, Provider<HomeModel> provider) {
        return new HomeModule_ProvideHomeModelFactory(homeModule, provider);
    }

    public static HomeContract.Model provideHomeModel(HomeModule homeModule, HomeModel homeModel) {
        // A null result from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(homeModule.provideHomeModel(homeModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
