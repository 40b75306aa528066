/*
 * Produces SecurityDrillDetailModel instances for Dagger. It first calls the constructor with the
 * repository manager, then sets the Gson and Application fields through
 * SecurityDrillDetailModel_MembersInjector. No instance is cached, so every get() builds a new
 * model from fresh provider values.
 */
package com.zenvevel.safe.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityDrillDetailModel_Factory implements Factory<SecurityDrillDetailModel> {
    /**
     * The repository manager is the only dependency passed to the constructor, and the other two
     * providers feed field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SecurityDrillDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SecurityDrillDetailModel get() {
        // The constructor runs before any field is set, so it must not use mGson or mApplication,
        // which are still unset at that point.
        SecurityDrillDetailModel instance = new SecurityDrillDetailModel(repositoryManagerProvider.get());
        SecurityDrillDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SecurityDrillDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SecurityDrillDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SecurityDrillDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection entirely, so mGson and mApplication stay unset on the returned object
     * until injected separately.
     */
    public static SecurityDrillDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new SecurityDrillDetailModel(repositoryManager);
    }
}
