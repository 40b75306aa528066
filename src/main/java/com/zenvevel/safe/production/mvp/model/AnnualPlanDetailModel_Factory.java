/*
 * Builds AnnualPlanDetailModel instances for Dagger in two stages. The repository manager goes
 * through the constructor, and then Gson and Application are written into fields through the
 * matching members injector. Each get() creates a new instance and reads fresh values from all
 * three providers.
 */
package com.zenvevel.safe.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnualPlanDetailModel_Factory implements Factory<AnnualPlanDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AnnualPlanDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AnnualPlanDetailModel get() {
        // The fields are set only after the constructor returns, so code running inside the
        // constructor sees mGson and mApplication still unset.
        AnnualPlanDetailModel instance = new AnnualPlanDetailModel(repositoryManagerProvider.get());
        AnnualPlanDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AnnualPlanDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AnnualPlanDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AnnualPlanDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructs with only the repository manager and leaves mGson and mApplication unset, so
     * callers must inject those fields themselves before use.
     */
    public static AnnualPlanDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new AnnualPlanDetailModel(repositoryManager);
    }
}
