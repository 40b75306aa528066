/*
 * Creates AnnualPlanModel objects for Dagger. It passes the repository manager to the constructor
 * and then uses AnnualPlanModel_MembersInjector's static setters to assign Gson and Application.
 * Every get() yields a new model with values freshly taken from the three providers.
 */
package com.zenvevel.safe.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnualPlanModel_Factory implements Factory<AnnualPlanModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AnnualPlanModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AnnualPlanModel get() {
        // Construction comes first because the field setters need an existing instance, so the
        // constructor runs before mGson and mApplication hold values.
        AnnualPlanModel instance = new AnnualPlanModel(repositoryManagerProvider.get());
        AnnualPlanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AnnualPlanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AnnualPlanModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AnnualPlanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model with only constructor injection done, leaving mGson and mApplication unset
     * until something injects them.
     */
    public static AnnualPlanModel newInstance(IRepositoryManager repositoryManager) {
        return new AnnualPlanModel(repositoryManager);
    }
}
