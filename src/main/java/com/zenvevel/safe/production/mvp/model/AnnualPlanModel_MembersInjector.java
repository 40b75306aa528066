/*
 * Assigns Gson and Application into the fields of an existing AnnualPlanModel. The static setters
 * are shared with AnnualPlanModel_Factory, while injectMembers serves instances built elsewhere.
 */
package com.zenvevel.safe.production.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnualPlanModel_MembersInjector implements MembersInjector<AnnualPlanModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AnnualPlanModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AnnualPlanModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AnnualPlanModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }


    @Override
    public void injectMembers(AnnualPlanModel instance) {
        // Both values are read from their providers on each call and Gson is set first, so
        // repeated injection can swap in different objects.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }


    public static void injectMGson(AnnualPlanModel instance, Gson mGson) {
        instance.mGson = mGson;
    }


    /**
     * Plain field assignment, so mApplication must stay non-private and in this package for the
     * write to compile.
     */
    public static void injectMApplication(AnnualPlanModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
