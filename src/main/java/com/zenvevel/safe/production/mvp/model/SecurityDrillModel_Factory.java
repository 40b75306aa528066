/*
 * Builds SecurityDrillModel objects for Dagger. It passes the repository manager to the
 * constructor, then assigns Gson and Application through SecurityDrillModel_MembersInjector's
 * static setters. Each get() call returns a newly constructed model.
 */
package com.zenvevel.safe.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityDrillModel_Factory implements Factory<SecurityDrillModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SecurityDrillModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SecurityDrillModel get() {
        // Fields can only be written once the object exists, so during construction mGson and
        // mApplication remain unset.
        SecurityDrillModel instance = new SecurityDrillModel(repositoryManagerProvider.get());
        SecurityDrillModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SecurityDrillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SecurityDrillModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SecurityDrillModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor injection only: the returned model lacks mGson and mApplication until they are
     * set separately.
     */
    public static SecurityDrillModel newInstance(IRepositoryManager repositoryManager) {
        return new SecurityDrillModel(repositoryManager);
    }
}
